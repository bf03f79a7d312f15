// Stand-in for Firebase Analytics' measurement API (app.measurement.api.MeasurementApi): the calls EventBridge forwards.
package app.measurement.api;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MeasurementApi {
    void logEvent(String origin, String name, Bundle params);

    void sendEvent(String origin, String name, Bundle params);

    void sendBundle(Bundle bundle);

    List<Bundle> getBundles(String name, String prefix);

    void begin(String name);

    void end(String name);

    Map<String, Object> getValues(String origin, String prefix, boolean internal);

    int getCount(String name);

    long generateId();

    String query();

    String queryEnd();

    String queryBegin();

    String queryBundle();
}

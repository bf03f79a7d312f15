// Stand-in for Firebase Analytics' measurement client (app.measurement.MeasurementClient): analytics is a host not rebuilt here, so it keeps nothing and answers empty.
package app.measurement;

import android.os.Bundle;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class MeasurementClient {
    public final Executor executor = Executors.newSingleThreadExecutor();

    public void logEvent(String origin, String name, Bundle params) {
    }

    public List<Bundle> getBundles(String name, String prefix) {
        return Collections.emptyList();
    }

    public Map<String, Object> getValues(String origin, String prefix, boolean internal) {
        return Collections.emptyMap();
    }

    public int getCount(String name) {
        return 0;
    }

    public long generateId() {
        return System.nanoTime();
    }
}

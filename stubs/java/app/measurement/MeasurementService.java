// Stand-in for Firebase Analytics' measurement service (app.measurement.MeasurementService): logEvent(origin, name, params).
package app.measurement;

import android.os.Bundle;

public interface MeasurementService {
    void logEvent(String origin, String name, Bundle params);
}

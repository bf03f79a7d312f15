// Stand-in for Firebase Analytics' event logger interface (app.measurement.EventLogger): logEvent(origin, name, params).
package app.measurement;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(String origin, String name, Bundle params);
}

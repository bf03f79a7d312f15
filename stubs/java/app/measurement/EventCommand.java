// Stand-in for Firebase Analytics' queued event (app.measurement.EventCommand): logs the event on the client's executor.
package app.measurement;

import android.os.Bundle;

public class EventCommand implements Runnable {
    private final MeasurementClient client;
    private final String origin;
    private final String name;
    private final Bundle params;

    public EventCommand(MeasurementClient client, String origin, String name, Bundle params) {
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        client.logEvent(origin, name, params);
    }
}

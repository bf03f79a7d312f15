// Stand-in for Firebase Analytics' queued command (app.measurement.BundleCommand): sends a bundle, or answers a query through its waiter (nothing to answer here).
package app.measurement;

import android.os.Bundle;

public class BundleCommand implements Runnable {
    private final MeasurementClient client;
    private final Bundle bundle;
    private final ResultWaiter waiter;

    public BundleCommand(MeasurementClient client, Bundle bundle) {
        this.client = client;
        this.bundle = bundle;
        this.waiter = null;
    }

    public BundleCommand(MeasurementClient client, ResultWaiter waiter) {
        this.client = client;
        this.bundle = null;
        this.waiter = waiter;
    }

    @Override
    public void run() {
        if (waiter != null) {
            waiter.put(null);
        }
    }
}

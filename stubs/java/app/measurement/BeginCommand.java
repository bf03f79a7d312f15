// Stand-in for Firebase Analytics' queued command (app.measurement.BeginCommand): queues a begin call, or answers a query through its waiter (nothing to answer here).
package app.measurement;

public class BeginCommand implements Runnable {
    private final MeasurementClient client;
    private final String name;
    private final ResultWaiter waiter;

    public BeginCommand(MeasurementClient client, String name) {
        this.client = client;
        this.name = name;
        this.waiter = null;
    }

    public BeginCommand(MeasurementClient client, ResultWaiter waiter) {
        this.client = client;
        this.name = null;
        this.waiter = waiter;
    }

    @Override
    public void run() {
        if (waiter != null) {
            waiter.put(null);
        }
    }
}

// Stand-in for Firebase Analytics' queued query (app.measurement.QueryCommand): answers through its waiter (nothing to answer here).
package app.measurement;

public class QueryCommand implements Runnable {
    private final MeasurementClient client;
    private final ResultWaiter waiter;

    public QueryCommand(MeasurementClient client, ResultWaiter waiter) {
        this.client = client;
        this.waiter = waiter;
    }

    @Override
    public void run() {
        waiter.put(null);
    }
}

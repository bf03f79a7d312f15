// Stand-in for Firebase Analytics' result waiter (app.measurement.ResultWaiter): awaitString waits up to ms for a command's answer.
package app.measurement;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class ResultWaiter {
    private final CountDownLatch done = new CountDownLatch(1);
    private volatile String result;

    public void put(String result) {
        this.result = result;
        done.countDown();
    }

    public String awaitString(long ms) {
        try {
            done.await(ms, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return result;
    }
}

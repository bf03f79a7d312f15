// Stand-in for the Google Mobile Ads SDK's future-callback listener (future.CallbackListener): once the future is done, a failure goes to the callback.
package future;

import java.util.concurrent.ExecutionException;

import runner.AdFuture;
import runner.LoggingCallback;

public final class CallbackListener implements Runnable {
    private final AdFuture<?> future;
    private final LoggingCallback callback;

    public CallbackListener(AdFuture<?> future, LoggingCallback callback) {
        this.future = future;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            future.get();
        } catch (ExecutionException e) {
            callback.onFailure(e.getCause());
        } catch (InterruptedException | RuntimeException e) {
            callback.onFailure(e);
        }
    }
}

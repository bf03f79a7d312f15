// Stand-in for the Google Mobile Ads SDK's listenable future (runner.AdFuture): a Future that runs a listener on an executor when done.
package runner;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface AdFuture<T> extends Future<T> {
    void addListener(Runnable listener, Executor executor);
}

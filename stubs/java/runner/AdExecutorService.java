// Stand-in for the Google Mobile Ads SDK's listening executor type (runner.AdExecutorService): an Executor.
package runner;

import java.util.concurrent.Executor;

public interface AdExecutorService extends Executor {
}

// Stand-in for a Google Mobile Ads SDK internal (runner.fu0): the SDK's listening executor service.
package runner;

import java.util.concurrent.Executor;

public class fu0 implements Executor {
    private final Executor executor;

    public fu0(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}

// Stand-in for a Google Mobile Ads SDK active-state change (app.core.ActiveStateTask): a Runnable for its dispatcher; there is no SDK state to change here.
package app.core;

public final class ActiveStateTask implements Runnable {
    public ActiveStateTask(ActiveStateDispatcher dispatcher, boolean active) {
    }

    @Override
    public void run() {
    }
}

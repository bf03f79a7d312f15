// Stand-in for a Google Mobile Ads SDK internal (t2.n_2): a task run for a web view, or the binder's media-container step (nothing to do in the stand-in).
package t2;

import android.view.ViewGroup;

import com.google.android.gms.internal.ads.mg;

import runner.y70;

public class n_2 implements Runnable {
    private final Runnable task;

    public n_2(mg webView, Runnable task) {
        this.task = task;
    }

    public n_2(y70 binder, ViewGroup container) {
        this.task = null;
    }

    @Override
    public void run() {
        if (task != null) {
            task.run();
        }
    }
}

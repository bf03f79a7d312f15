// Stand-in for a Google Mobile Ads SDK internal (runner.k70): a native ad's assets: d the AdChoices view, j the video controller.
package runner;

import android.view.View;

import com.google.android.gms.internal.ads.ag;

public class k70 {
    public View d;
    public ag j;

    /** The attribution info (a cj), or null. */
    public Object v() {
        return null;
    }

    /** The custom video controller, or null. */
    public ag k() {
        return null;
    }
}

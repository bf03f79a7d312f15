// Stand-in for a Google Mobile Ads SDK internal (runner.y70): the native ad view binder: its config (c), assets (d), options (i), executor (h) and images (j).
package runner;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.concurrent.Executor;

public class y70 {
    public final Config c = new Config();
    public final k70 d = new k70();
    public gj i;
    public final Executor h = Runnable::run;
    public final Images j = new Images();

    /** Places the view in the corner the AdChoices placement names (0 top left, 1 top right, 2 bottom right, 3 bottom left). */
    public static void b(RelativeLayout.LayoutParams params, int placement) {
        params.addRule(placement == 2 || placement == 3 ? RelativeLayout.ALIGN_PARENT_BOTTOM : RelativeLayout.ALIGN_PARENT_TOP);
        params.addRule(placement == 0 || placement == 3 ? RelativeLayout.ALIGN_PARENT_LEFT : RelativeLayout.ALIGN_PARENT_RIGHT);
    }

    /** Whether the container is to hold the video (the stand-in has no video). */
    public boolean c(ViewGroup container, boolean custom) {
        return false;
    }

    public static class Config {
        /** Whether the ad uses an asset container for AdChoices. */
        public boolean d() {
            return false;
        }

        public boolean b() {
            return false;
        }
    }

    public static class Images {
        /** The main image, or null. */
        public com.google.android.gms.internal.ads.j8_2 a() {
            return null;
        }
    }
}

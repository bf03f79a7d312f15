// Stand-in for a Google Mobile Ads SDK internal (runner.of): wraps the app's AdListener for the builder.
package runner;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class of {
    private final AdListener listener;

    public of(AdListener listener) {
        this.listener = listener;
    }

    /** Tells the app's AdListener that the load failed. */
    public void failed(LoadAdError error) {
        listener.onAdFailedToLoad(error);
    }
}

// Stand-in for a Google Mobile Ads SDK internal (runner.wn): wraps the app's OnNativeAdLoadedListener for the builder.
package runner;

public class wn {
    private final y2.b_2.c_2 listener;

    public wn(y2.b_2.c_2 listener) {
        this.listener = listener;
    }

    /** Hands a loaded native ad to the app's listener. */
    public void deliver(y2.b_2 nativeAd) {
        listener.a(nativeAd);
    }
}

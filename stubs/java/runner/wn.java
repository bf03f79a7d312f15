// Stand-in for a Google Mobile Ads SDK internal (runner.wn): wraps the app's OnNativeAdLoadedListener for the builder.
package runner;

public class wn {
    public final y2.b_2.c_2 listener;

    public wn(y2.b_2.c_2 listener) {
        this.listener = listener;
    }
}

// Stand-in for a Google Mobile Ads SDK internal (runner.wn): wraps the app's OnNativeAdLoadedListener for the builder.
package runner;

import com.google.android.gms.ads.nativead.NativeAd;

public class wn {
    private final NativeAd.OnNativeAdLoadedListener listener;

    public wn(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }

    /** Hands a loaded native ad to the app's listener. */
    public void deliver(NativeAd nativeAd) {
        listener.onNativeAdLoaded(nativeAd);
    }
}

/*
 * Binds a native ad's assets to an inflated ad view, then makes that view the container's only
 * child.
 */
package app.ads;

import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.util.NativeAdBinder;

public final class NativeAdAttacher {
    public static void populateAndAttach(NativeAd nativeAd, NativeAdView adView, FrameLayout container, NativeAdView nativeAdView) {
        new NativeAdBinder().bindNativeAd(nativeAd, adView);
        // Clearing first means a newly loaded ad replaces any earlier one instead of stacking
        // beside it.
        container.removeAllViews();
        container.addView(nativeAdView);
    }
}

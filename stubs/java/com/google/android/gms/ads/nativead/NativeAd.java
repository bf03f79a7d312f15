// Stand-in for the Google Mobile Ads SDK's NativeAd and its OnNativeAdLoadedListener; app.ads.impl.NativeAdImpl extends it.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    /** The star rating, or null when the ad has none. */
    public abstract Double getStarRating();

    /** Handed each native ad the loader loads. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}

// Stand-in for the Google Mobile Ads SDK's NativeAd (public name); y2.b_2 and app.ads.impl.NativeAdImpl extend it.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    /** The star rating, or null when the ad has none. */
    public abstract Double getStarRating();
}

// Stand-in for the Google Mobile Ads SDK's AdListener: told when a banner or native ad load fails or succeeds.
package com.google.android.gms.ads;

public abstract class AdListener {
    /** The load failed. */
    public void onAdFailedToLoad(LoadAdError error) {
    }

    /** The load succeeded. */
    public void onAdLoaded() {
    }
}

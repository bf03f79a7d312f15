// Stand-in for the Google Mobile Ads SDK's InterstitialAdLoadCallback: gets the loaded InterstitialAd or the load error.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    /** The load failed. */
    public void onAdFailedToLoad(LoadAdError error) {
    }

    /** The load succeeded; the argument is the InterstitialAd. */
    public void onAdLoaded(Object ad) {
    }
}

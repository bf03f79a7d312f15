package com.smart.application.collection.mobilenumbertracker.parking;

import app.util.AdIdStore;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Load callback for interstitials. It stores the loaded ad on the activity and starts the fallback
 * id once on failure.
 */
public class InterstitialCallback
        extends InterstitialAdLoadCallback {
    public final ParkingActivity parkingActivity;
    public final String adId;

    public InterstitialCallback(ParkingActivity parkingActivity, String adId) {
        this.parkingActivity = parkingActivity;
        this.adId = adId;
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Cleared so a previously loaded ad is not shown after a failed reload.
        parkingActivity.interstitialAd = null;
        // Only a failure on the primary id moves to "third_interstitial". A failure on the
        // fallback id ends the chain, and so does one when both ids are equal.
        if (adId.matches(AdIdStore.getAdId(parkingActivity, "third_a_interstitial"))
                && !adId.equals(AdIdStore.getAdId(parkingActivity, "third_interstitial"))) {
            parkingActivity.loadInterstitial(AdIdStore.getAdId(parkingActivity, "third_interstitial"));
        }
    }

    public void onAdLoaded(Object object) {
        InterstitialAd interstitialAd = (InterstitialAd) object;
        parkingActivity.interstitialAd = interstitialAd;
        interstitialAd.setFullScreenContentCallback(new DismissReloadCallback(this));
    }
}

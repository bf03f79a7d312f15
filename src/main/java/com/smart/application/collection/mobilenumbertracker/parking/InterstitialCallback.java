package com.smart.application.collection.mobilenumbertracker.parking;

import com.google.android.gms.ads.e_2;

import app.util.AdIdStore;

import u2.a_2;
import u2.b_2;

/**
 * Load callback for interstitials. It stores the loaded ad on the activity and starts the fallback
 * id once on failure.
 */
public class InterstitialCallback
        extends b_2 {
    public final ParkingActivity parkingActivity;
    public final String adId;

    public InterstitialCallback(ParkingActivity parkingActivity, String adId) {
        this.parkingActivity = parkingActivity;
        this.adId = adId;
    }

    public void a(e_2 loadAdError) {
        // Cleared so a previously loaded ad is not shown after a failed reload.
        parkingActivity.interstitialAd = null;
        // Only a failure on the primary id moves to "third_interstitial". A failure on the
        // fallback id ends the chain, and so does one when both ids are equal.
        if (adId.matches(AdIdStore.getAdId(parkingActivity, "third_a_interstitial"))
                && !adId.equals(AdIdStore.getAdId(parkingActivity, "third_interstitial"))) {
            parkingActivity.loadInterstitial(AdIdStore.getAdId(parkingActivity, "third_interstitial"));
        }
    }

    public void b(Object object) {
        a_2 interstitialAd = (a_2) object;
        parkingActivity.interstitialAd = interstitialAd;
        interstitialAd.b(new DismissReloadCallback(this));
    }
}

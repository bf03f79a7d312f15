package com.smart.application.collection.mobilenumbertracker.parking;

import app.util.AdIdStore;

/**
 * Reloads an interstitial after the current one is done.
 */
public class DismissReloadCallback
        extends l2.h_2 {
    public final InterstitialCallback callback;

    public DismissReloadCallback(InterstitialCallback interstitialCallback) {
        this.callback = interstitialCallback;
    }

    public void a() {
        ParkingActivity parkingActivity = callback.parkingActivity;
        String adId = AdIdStore.getAdId(parkingActivity, "third_a_interstitial");
        // Always reloads with the primary id, even when the finished ad came from the fallback id.
        parkingActivity.loadInterstitial(adId);
    }

    public void b(com.google.android.gms.ads.a_2 adError) {
    }

    public void c() {
    }

    public void d() {
    }
}

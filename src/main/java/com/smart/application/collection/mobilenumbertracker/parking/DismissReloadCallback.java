/*
 * Reloads the interstitial after the current one is closed. On dismissal it asks the
 * ParkingActivity, reached through the load callback, to load the "third_a_interstitial" id again.
 * The other full-screen events do nothing.
 */
package com.smart.application.collection.mobilenumbertracker.parking;

import app.util.AdIdStore;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class DismissReloadCallback
        extends FullScreenContentCallback {
    public final InterstitialCallback callback;

    public DismissReloadCallback(InterstitialCallback interstitialCallback) {
        this.callback = interstitialCallback;
    }

    public void onAdDismissedFullScreenContent() {
        ParkingActivity parkingActivity = callback.parkingActivity;
        // The reload starts from the primary id even when the dismissed ad came from the fallback
        // id.
        String adId = AdIdStore.getAdId(parkingActivity, "third_a_interstitial");
        parkingActivity.loadInterstitial(adId);
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}

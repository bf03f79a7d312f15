/*
 * Load callback for interstitial ads. A successful load stores the ad in the activity and attaches
 * a full-screen callback that reloads after dismissal. A failed load clears the activity's ad and
 * may retry once with a fallback id.
 */
package app.ui;

import app.util.AdIdStore;

import com.smart.application.collection.mobilenumbertracker.mobilenumber.MobileNumberActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialLoadListener extends InterstitialAdLoadCallback {
    public final MobileNumberActivity activity;
    public final String adUnitId;

    public InterstitialLoadListener(MobileNumberActivity activity, String adUnitId) {
        super();
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onAdLoaded(Object loaded) {
        InterstitialAd interstitialAd = (InterstitialAd) loaded;

        // The activity reads this field when it wants to show an ad, so it always holds the most
        // recently loaded one.
        activity.interstitialAd = interstitialAd;
        interstitialAd.setFullScreenContentCallback(new InterstitialLoadCallback(this));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Clearing the field keeps the activity from showing a stale ad after a failed load.
        activity.interstitialAd = null;
        // try for another id (if it is another one)
        if (adUnitId.matches(AdIdStore.getAdId(activity, "third_a_interstitial")) && !adUnitId.equals(AdIdStore.getAdId(activity, "third_interstitial"))) {
            final String adId = AdIdStore.getAdId(activity, "third_interstitial");

            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = new AdRequest(builder);
            InterstitialAd.load(activity, adId, adRequest, new InterstitialLoadListener(activity, adId));
        }
    }
}

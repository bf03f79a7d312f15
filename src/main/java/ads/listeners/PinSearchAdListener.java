package ads.listeners;

import com.smart.application.collection.mobilenumbertracker.codes.PinSearchActivity;

import app.util.AdIdStore;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

// Loads the interstitial ad for PinSearchActivity.

public class PinSearchAdListener extends InterstitialAdLoadCallback {
    public final String adUnitId;
    public final PinSearchActivity activity;

    /**
     * The loaded ad is kept on the activity and gets a callback holding this listener, so later ad
     * events can reach the same activity.
     */
    @Override
    public void onAdLoaded(Object loaded) {
        InterstitialAd interstitialAd = (InterstitialAd) loaded;
        this.activity.interstitialAd = interstitialAd;
        interstitialAd.setFullScreenContentCallback(new PinSearchInterstitialCallback(this));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        // Cleared on failure so the activity never keeps an ad from an earlier load.
        this.activity.interstitialAd = null;
        // If the failed unit is the "third_a_interstitial" one, load the "third_interstitial" unit instead
        String adId = AdIdStore.getAdId(this.activity, "third_a_interstitial");
        // Only a failed "third_a_interstitial" load falls back to "third_interstitial". matches()
        // treats the stored id as a regular expression over the whole string. A failed fallback
        // then stops; so does a failed load when both keys hold the same id.
        if (this.adUnitId.matches(adId) && !this.adUnitId.equals(AdIdStore.getAdId(this.activity, "third_interstitial"))) {
            String fallbackId = AdIdStore.getAdId(activity, "third_interstitial");
            AdRequest.Builder adRequest = new AdRequest.Builder();
            InterstitialAd.load(activity, fallbackId, new AdRequest(adRequest), new PinSearchAdListener(activity, fallbackId));
        }
    }

    public PinSearchAdListener(PinSearchActivity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }
}

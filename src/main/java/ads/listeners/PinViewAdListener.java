package ads.listeners;

import com.smart.application.collection.mobilenumbertracker.codes.PinViewActivity;

import app.util.AdIdStore;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

// Loads the interstitial ad for PinViewActivity.
public class PinViewAdListener extends InterstitialAdLoadCallback {
    public final PinViewActivity activity;
    public final String adUnitId;

    @Override
    public void onAdLoaded(Object loaded) {
        InterstitialAd interstitialAd = (InterstitialAd) loaded;
        // Each loaded ad replaces the activity's current one.
        this.activity.interstitialAd = interstitialAd;
        // PinViewLoadListener loads the next "third_a_interstitial" ad from its onAdDismissedFullScreenContent() callback, so
        // each shown ad arranges its replacement.
        interstitialAd.setFullScreenContentCallback(new PinViewLoadListener(this));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        // Cleared on failure so the activity never keeps a stale ad.
        this.activity.interstitialAd = null;
        // If the failed unit is the "third_a_interstitial" one, load the "third_interstitial" unit instead
        String adId = AdIdStore.getAdId(this.activity, "third_a_interstitial");
        // Only a failed "third_a_interstitial" unit retries, with "third_interstitial". A failure
        // of that unit stops here, and so does one when both keys hold the same id.
        if (this.adUnitId.matches(adId) && !this.adUnitId.equals(AdIdStore.getAdId(this.activity, "third_interstitial"))) {
            String fallbackId = AdIdStore.getAdId(activity, "third_interstitial");
            AdRequest.Builder adRequest = new AdRequest.Builder();
            InterstitialAd.load(activity, fallbackId, new AdRequest(adRequest), new PinViewAdListener(activity, fallbackId));
        }
    }

    public PinViewAdListener(PinViewActivity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }
}

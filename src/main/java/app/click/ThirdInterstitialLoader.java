/*
 * Load callback for LocationActivity's interstitial. A loaded ad is stored in the activity's
 * interstitialAd field with a ThirdInterstitialCallback attached; a failure clears that field and
 * may retry once with the fallback unit.
 */
package app.click;

import com.smart.application.collection.mobilenumbertracker.activities.LocationActivity;

import app.util.AdIdStore;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class ThirdInterstitialLoader extends InterstitialAdLoadCallback {
    public final LocationActivity activity;
    public final String adUnitId;

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Cleared first so that an ad from an earlier load is not left in place after this
        // failure.
        activity.interstitialAd = null;
        // After the first unit fails, fall back to the second one (if it is another one)
        if (this.adUnitId.matches(AdIdStore.getAdId(activity, "third_a_interstitial")) && !this.adUnitId.equals(AdIdStore.getAdId(activity, "third_interstitial"))) {
            // The id is compared with matches, a regular expression test.
            String fallbackId = AdIdStore.getAdId(activity, "third_interstitial");
            AdRequest request = new AdRequest(new AdRequest.Builder());
            InterstitialAd.load(activity, fallbackId, request, new ThirdInterstitialLoader(activity, fallbackId));
        }
    }

    @Override
    public void onAdLoaded(Object loadedAd) {
        InterstitialAd ad = (InterstitialAd) loadedAd;
        this.activity.interstitialAd = ad;
        ad.setFullScreenContentCallback(new ThirdInterstitialCallback(this));
    }

    public ThirdInterstitialLoader(LocationActivity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }
}

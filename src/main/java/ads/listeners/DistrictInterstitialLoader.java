/*
 * Takes the outcome of an interstitial load for DistrictActivity. A loaded ad is stored in the
 * activity's interstitialAd field, where DelayedListItemOpen reads it, and gets a
 * DistrictInterstitialCallback. A failure clears the field. If the failed unit is the primary one
 * and differs from the fallback, one retry is made with the fallback unit.
 */
package ads.listeners;

import com.smart.application.collection.mobilenumbertracker.codes.DistrictActivity;

import app.util.AdIdStore;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class DistrictInterstitialLoader extends InterstitialAdLoadCallback {
    public final DistrictActivity activity;
    public final String adUnitId;

    public DistrictInterstitialLoader(DistrictActivity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Cleared first, so a failed load does not leave an earlier ad in the field.
        activity.interstitialAd = null;
        // when the primary ad unit fails, retry once with the fallback unit (if it is another one)
        if (adUnitId.matches(AdIdStore.getAdId(activity, "third_a_interstitial")) && !adUnitId.equals(AdIdStore.getAdId(activity, "third_interstitial"))) {
            String fallbackId = AdIdStore.getAdId(activity, "third_interstitial");
            AdRequest.Builder builder = new AdRequest.Builder();
            // The new loader holds fallbackId, so if this retry fails too, the equality test
            // blocks another attempt.
            InterstitialAd.load(activity, fallbackId, new AdRequest(builder), new DistrictInterstitialLoader(activity, fallbackId));
        }
    }

    @Override
    public void onAdLoaded(Object loaded) {
        InterstitialAd ad = (InterstitialAd) loaded;
        activity.interstitialAd = ad;
        // The callback keeps this loader to find the activity once the ad is closed.
        ad.setFullScreenContentCallback(new DistrictInterstitialCallback(this));
    }
}

/*
 * Receives the outcome of an interstitial load for CodesActivity and writes it into the activity's
 * interstitialAd field. A failed load clears that field. If the failed unit was the primary one
 * and differs from the fallback, one retry goes to the unit stored under third_interstitial.
 */
package ads.listeners;

import com.smart.application.collection.mobilenumbertracker.codes.CodesActivity;

import app.util.AdIdStore;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class CodesInterstitialLoader extends InterstitialAdLoadCallback {
    public final CodesActivity activity;
    /**
     * The unit this load was made for; onAdFailedToLoad tests it to decide whether a retry is due.
     */
    public final String adUnitId;

    public CodesInterstitialLoader(CodesActivity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        activity.interstitialAd = null;
        // when the primary ad unit fails, retry once with the fallback unit (if it is another one)
        if (adUnitId.matches(AdIdStore.getAdId(activity, "third_a_interstitial")) && !adUnitId.equals(AdIdStore.getAdId(activity, "third_interstitial"))) {
            String fallbackId = AdIdStore.getAdId(activity, "third_interstitial");
            AdRequest.Builder builder = new AdRequest.Builder();
            // The retry's loader holds fallbackId. If that retry also fails, the equality test is
            // false and no further load is made.
            InterstitialAd.load(activity, fallbackId, new AdRequest(builder), new CodesInterstitialLoader(activity, fallbackId));
        }
    }

    @Override
    public void onAdLoaded(Object loaded) {
        InterstitialAd ad = (InterstitialAd) loaded;
        activity.interstitialAd = ad;
        // The callback keeps this loader so it can reach the activity when the ad is dismissed.
        ad.setFullScreenContentCallback(new CodesInterstitialCallback(this));
    }
}

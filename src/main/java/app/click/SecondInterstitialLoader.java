/*
 * Receives load results for interstitials on the main screen. A loaded ad is stored on the
 * activity and given a SecondInterstitialCallback built from this loader. A failed load clears the
 * stored ad and, when the failed unit is the alternate one, makes one more load with the regular
 * unit id.
 */
package app.click;

import app.util.AdIdStore;

import com.smart.application.collection.mobilenumbertracker.activities.MainActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class SecondInterstitialLoader extends InterstitialAdLoadCallback {
    public final MainActivity activity;
    /**
     * The unit id this load used; checked on failure to decide whether to retry.
     */
    public final String adUnitId;

    public SecondInterstitialLoader(MainActivity activity, String adUnitId) {
        super();
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onAdLoaded(Object loadedAd) {
        InterstitialAd interstitialAd = (InterstitialAd) loadedAd;
        this.activity.interstitialAd = interstitialAd;
        interstitialAd.setFullScreenContentCallback(new SecondInterstitialCallback(this));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        MainActivity activity = this.activity;
        // Cleared first, so the activity does not keep an earlier ad after this failure.
        activity.interstitialAd = null;
        // When the alternate unit fails, retry with the regular second interstitial unit (if it
        // is another one).
        if (this.adUnitId.matches(AdIdStore.getAdId(activity, "second_a_interstitial")) && !this.adUnitId.equals(AdIdStore.getAdId(activity, "second_interstitial"))) {
            // Trace with alternate id A and regular id R: a failure of A loads R; a failure of R
            // makes no further load, because its id equals the regular one. If A equals R, no
            // retry happens at all.
            String adId = AdIdStore.getAdId(activity, "second_interstitial");
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest request = new AdRequest(builder);
            
            SecondInterstitialLoader loader = new SecondInterstitialLoader(activity, adId);
            InterstitialAd.load(activity, adId, request, loader);
        }
    }
}

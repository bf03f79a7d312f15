package app.click;

import app.util.AdIdStore;
import com.smart.application.collection.mobilenumbertracker.activities.StartActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Callback for one interstitial load; adUnitId is the unit id that load used.
 */
public class FirstInterstitialLoader extends InterstitialAdLoadCallback {

    public FirstInterstitialLoader(StartActivity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadError) {
        // Every failure clears the held ad, so StartActivity has none until a later load succeeds.
        activity.interstitialAd = null;
        // When the preferred unit fails, retry once with the regular interstitial unit (if it is
        // another one)
        if (adUnitId.matches(AdIdStore.getAdId(activity, "first_a_interstitial")) && !adUnitId.equals(AdIdStore.getAdId(activity, "first_interstitial")))
        {
            // The retry's callback holds the regular id, so a second failure stops here.
            String fallbackId = AdIdStore.getAdId(activity, "first_interstitial");
            AdRequest.Builder builder = new AdRequest.Builder();
            InterstitialAd.load(activity, fallbackId, new AdRequest(builder), new FirstInterstitialLoader(activity, fallbackId));
        }
    }

    @Override
    public void onAdLoaded(Object loadedAd) {
        activity.interstitialAd = (InterstitialAd) loadedAd;
        activity.interstitialAd.setFullScreenContentCallback(new FirstInterstitialCallback(this));
    }

    public final StartActivity activity;

    public final String adUnitId;
}

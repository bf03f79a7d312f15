package app.ui;

import app.ads.core.AdLoadRequest;
import app.ads.interstitial.Interstitial;
import app.ads.interstitial.LoadCallback;
import app.util.AdIdStore;

import com.smart.application.collection.mobilenumbertracker.mobilenumber.MobileNumberActivity;

public class InterstitialLoadListener extends LoadCallback {
    public final MobileNumberActivity activity;
    public final String adUnitId;

    public InterstitialLoadListener(MobileNumberActivity activity, String adUnitId) {
        super();
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onLoaded(Object o) {
        Interstitial interstitialAd = (Interstitial) o;

        // The activity keeps the ad, and its callback loads the next one after dismissal.
        activity.interstitialAd = interstitialAd;
        interstitialAd.setCallback(new InterstitialLoadCallback(this));
    }

    @Override
    public void onFailedToLoad(com.google.android.gms.ads.e_2 error) {
        // Cleared so a failed load leaves no earlier ad on the activity.
        activity.interstitialAd = null;
        // try for another id
        if (adUnitId.matches(AdIdStore.getAdId(activity, "third_a_interstitial"))) {
            // Only a failure on the "third_a_interstitial" id falls back here; a failed fallback
            // load makes no further attempt.
            final String adId = AdIdStore.getAdId(activity, "third_interstitial");

            AdLoadRequest.Builder builder = new AdLoadRequest.Builder();
            AdLoadRequest adRequest = new AdLoadRequest(builder);
            Interstitial.load(activity, adId, adRequest, new InterstitialLoadListener(activity, adId));
        }
    }
}

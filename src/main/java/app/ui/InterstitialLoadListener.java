package app.ui;

import app.util.AdIdStore;

import com.smart.application.collection.mobilenumbertracker.mobilenumber.MobileNumberActivity;

public class InterstitialLoadListener extends u2.b_2 {
    public final MobileNumberActivity activity;
    public final String adUnitId;

    public InterstitialLoadListener(MobileNumberActivity activity, String adUnitId) {
        super();
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    @Override
    public void b(Object loaded) {
        u2.a_2 interstitialAd = (u2.a_2) loaded;

        // The activity keeps the ad, and its callback loads the next one after dismissal.
        activity.interstitialAd = interstitialAd;
        interstitialAd.b(new InterstitialLoadCallback(this));
    }

    @Override
    public void a(com.google.android.gms.ads.e_2 error) {
        // Cleared so a failed load leaves no earlier ad on the activity.
        activity.interstitialAd = null;
        // try for another id (if it is another one)
        if (adUnitId.matches(AdIdStore.getAdId(activity, "third_a_interstitial")) && !adUnitId.equals(AdIdStore.getAdId(activity, "third_interstitial"))) {
            // Only a failure on the "third_a_interstitial" id falls back here; a failed fallback
            // load makes no further attempt.
            final String adId = AdIdStore.getAdId(activity, "third_interstitial");

            l2.d_2.a_2 builder = new l2.d_2.a_2();
            l2.d_2 adRequest = new l2.d_2(builder);
            u2.a_2.a(activity, adId, adRequest, new InterstitialLoadListener(activity, adId));
        }
    }
}

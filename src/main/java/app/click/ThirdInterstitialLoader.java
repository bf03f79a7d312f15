package app.click;

import com.smart.application.collection.mobilenumbertracker.activities.LocationActivity;

import app.util.AdIdStore;

public class ThirdInterstitialLoader extends u2.b_2 {
    public final LocationActivity activity;
    public final String adUnitId;

    @Override
    public void a(com.google.android.gms.ads.e_2 error) {
        // Cleared first so no earlier ad stays set after a failed load.
        activity.interstitialAd = null;
        // After the first unit fails, fall back to the second one (if it is another one)
        if (this.adUnitId.matches(AdIdStore.getAdId(activity, "third_a_interstitial")) && !this.adUnitId.equals(AdIdStore.getAdId(activity, "third_interstitial"))) {
            // The id is compared with matches, a regular expression test.
            String fallbackId = AdIdStore.getAdId(activity, "third_interstitial");
            l2.d_2 request = new l2.d_2(new l2.d_2.a_2());
            u2.a_2.a(activity, fallbackId, request, new ThirdInterstitialLoader(activity, fallbackId));
        }
    }

    @Override
    public void b(Object loadedAd) {
        // The loaded ad is stored on the activity and given a callback that starts the next load.
        u2.a_2 ad = (u2.a_2) loadedAd;
        this.activity.interstitialAd = ad;
        ad.b(new ThirdInterstitialCallback(this));
    }

    public ThirdInterstitialLoader(LocationActivity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }
}

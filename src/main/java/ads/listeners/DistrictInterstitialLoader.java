package ads.listeners;

import com.smart.application.collection.mobilenumbertracker.codes.DistrictActivity;

import app.util.AdIdStore;

/**
 * Load result for DistrictActivity. Success stores the ad in interstitialAd and attaches a
 * DistrictInterstitialCallback; failure clears the field.
 */
public class DistrictInterstitialLoader extends u2.b_2 {
    public final DistrictActivity activity;
    public final String adUnitId;

    public DistrictInterstitialLoader(DistrictActivity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    @Override
    public void a(com.google.android.gms.ads.e_2 error) {
        // Cleared first, so DelayedListItemOpen finds null after a failed load.
        activity.interstitialAd = null;
        // when the primary ad unit fails, retry once with the fallback unit (if it is another one)
        if (adUnitId.matches(AdIdStore.getAdId(activity, "third_a_interstitial")) && !adUnitId.equals(AdIdStore.getAdId(activity, "third_interstitial"))) {
            String fallbackId = AdIdStore.getAdId(activity, "third_interstitial");
            l2.d_2.a_2 builder = new l2.d_2.a_2();
            u2.a_2.a(activity, fallbackId, new l2.d_2(builder), new DistrictInterstitialLoader(activity, fallbackId));
        }
    }

    @Override
    public void b(Object loaded) {
        u2.a_2 ad = (u2.a_2) loaded;
        activity.interstitialAd = ad;
        ad.b(new DistrictInterstitialCallback(this));
    }
}

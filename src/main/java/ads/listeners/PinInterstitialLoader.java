package ads.listeners;

import com.smart.application.collection.mobilenumbertracker.codes.PINActivity;

import app.util.AdIdStore;

/**
 * Load result for PINActivity. Success stores the ad in interstitialAd and attaches a
 * PinInterstitialCallback; failure clears the field.
 */
public class PinInterstitialLoader extends u2.b_2 {
    public final PINActivity activity;
    public final String adUnitId;

    public PinInterstitialLoader(PINActivity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    @Override
    public void a(com.google.android.gms.ads.e_2 error) {
        // Cleared first, so interstitialAd is null whenever the latest load failed.
        activity.interstitialAd = null;
        // when the primary ad unit fails, retry once with the fallback unit (if it is another one)
        if (adUnitId.matches(AdIdStore.getAdId(activity, "third_a_interstitial")) && !adUnitId.equals(AdIdStore.getAdId(activity, "third_interstitial"))) {
            String fallbackId = AdIdStore.getAdId(activity, "third_interstitial");
            l2.d_2.a_2 builder = new l2.d_2.a_2();
            u2.a_2.a(activity, fallbackId, new l2.d_2(builder), new PinInterstitialLoader(activity, fallbackId));
        }
    }

    @Override
    public void b(Object loaded) {
        u2.a_2 ad = (u2.a_2) loaded;
        activity.interstitialAd = ad;
        ad.b(new PinInterstitialCallback(this));
    }
}

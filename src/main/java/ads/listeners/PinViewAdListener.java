package ads.listeners;

import com.smart.application.collection.mobilenumbertracker.codes.PinViewActivity;

import app.util.AdIdStore;

// Loads the interstitial ad for PinViewActivity.
public class PinViewAdListener extends u2.b_2 {
    public final PinViewActivity activity;
    public final String adUnitId;

    @Override
    public void b(Object loaded) {
        u2.a_2 interstitialAd = (u2.a_2) loaded;
        // Each loaded ad replaces the activity's current one.
        this.activity.interstitialAd = interstitialAd;
        // PinViewLoadListener loads the next "third_a_interstitial" ad from its a() callback, so
        // each shown ad arranges its replacement.
        interstitialAd.b(new PinViewLoadListener(this));
    }

    @Override
    public void a(com.google.android.gms.ads.e_2 adError) {
        // Cleared on failure so the activity never keeps a stale ad.
        this.activity.interstitialAd = null;
        // If the failed unit is the "third_a_interstitial" one, load the "third_interstitial" unit instead
        String adId = AdIdStore.getAdId(this.activity, "third_a_interstitial");
        // Only a failed "third_a_interstitial" unit retries, with "third_interstitial". A failure
        // of that unit stops here, and so does one when both keys hold the same id.
        if (this.adUnitId.matches(adId) && !this.adUnitId.equals(AdIdStore.getAdId(this.activity, "third_interstitial"))) {
            String fallbackId = AdIdStore.getAdId(activity, "third_interstitial");
            l2.d_2.a_2 adRequest = new l2.d_2.a_2();
            u2.a_2.a(activity, fallbackId, new l2.d_2(adRequest), new PinViewAdListener(activity, fallbackId));
        }
    }

    public PinViewAdListener(PinViewActivity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }
}

package app.callbacks;

import com.smart.application.collection.mobilenumbertracker.belritec.BelriTecActivity;

import app.util.AdIdStore;

/**
 * Load callback for BelriTecActivity's interstitial. It stores the loaded ad on the activity, loads
 * the next one once it is dismissed, and tries "third_interstitial" once when the primary id fails.
 */
public class InterstitialLoadCallback extends u2.b_2 {
    public final BelriTecActivity activity;
    public final String adId;

    public InterstitialLoadCallback(BelriTecActivity activity, String adId) {
        this.activity = activity;
        this.adId = adId;
    }

    @Override
    public void a(com.google.android.gms.ads.e_2 loadAdError) {
        // Cleared so a previously loaded ad is not shown after a failed reload.
        activity.interstitialAd = null;
        // Only a failure on the primary id moves to "third_interstitial", and only when that is
        // another id.
        if (adId.matches(AdIdStore.getAdId(activity, "third_a_interstitial"))
                && !adId.equals(AdIdStore.getAdId(activity, "third_interstitial"))) {
            load(activity, AdIdStore.getAdId(activity, "third_interstitial"));
        }
    }

    @Override
    public void b(Object object) {
        u2.a_2 interstitialAd = (u2.a_2) object;
        activity.interstitialAd = interstitialAd;
        interstitialAd.b(new l2.h_2() {
            @Override
            public void a() {
                load(activity, AdIdStore.getAdId(activity, "third_a_interstitial"));
            }
        });
    }

    public static void load(BelriTecActivity activity, String adId) {
        u2.a_2.a(activity, adId, new l2.d_2(new l2.d_2.a_2()), new InterstitialLoadCallback(activity, adId));
    }
}

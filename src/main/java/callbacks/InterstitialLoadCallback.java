package callbacks;

import com.google.android.gms.ads.e_2;
import com.smart.application.collection.mobilenumbertracker.navigation.NavigationActivity;

import app.util.AdIdStore;

/**
 * Load callback of the navigation menu's interstitial. It stores the loaded ad on the activity,
 * falls back to the second id once on failure, and loads a new ad when a shown one is dismissed.
 */
public class InterstitialLoadCallback extends u2.b_2 {
    public final NavigationActivity activity;
    public final String adId;

    public InterstitialLoadCallback(NavigationActivity activity, String adId) {
        this.activity = activity;
        this.adId = adId;
    }

    public static void load(NavigationActivity activity, String adId) {
        u2.a_2.a(activity, adId, new l2.d_2(new l2.d_2.a_2()), new InterstitialLoadCallback(activity, adId));
    }

    @Override
    public void a(e_2 loadAdError) {
        // Cleared so a previously loaded ad is not shown after a failed reload.
        activity.interstitialAd = null;
        // Only a failure on the primary id moves to "third_interstitial"; a failure on the
        // fallback id ends the chain, and so does one when both ids are equal.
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
                // Always reloads with the primary id, even when the dismissed ad came from the
                // fallback id.
                load(activity, AdIdStore.getAdId(activity, "third_a_interstitial"));
            }
        });
    }
}

package app.callbacks;

import com.smart.application.collection.mobilenumbertracker.belritec.BelriTecActivity;

import app.util.AdIdStore;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Load callback for BelriTecActivity's interstitial. It stores the loaded ad on the activity, loads
 * the next one once it is dismissed, and tries "third_interstitial" once when the primary id fails.
 */
public class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final BelriTecActivity activity;
    public final String adId;

    public InterstitialLoadCallback(BelriTecActivity activity, String adId) {
        this.activity = activity;
        this.adId = adId;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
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
    public void onAdLoaded(Object object) {
        InterstitialAd interstitialAd = (InterstitialAd) object;
        activity.interstitialAd = interstitialAd;
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                load(activity, AdIdStore.getAdId(activity, "third_a_interstitial"));
            }
        });
    }

    public static void load(BelriTecActivity activity, String adId) {
        InterstitialAd.load(activity, adId, new AdRequest(new AdRequest.Builder()), new InterstitialLoadCallback(activity, adId));
    }
}

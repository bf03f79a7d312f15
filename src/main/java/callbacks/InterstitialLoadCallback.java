package callbacks;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.smart.application.collection.mobilenumbertracker.navigation.NavigationActivity;

import app.util.AdIdStore;

/**
 * Load callback of the navigation menu's interstitial. It stores the loaded ad on the activity,
 * falls back to the second id once on failure, and loads a new ad when a shown one is dismissed.
 */
public class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final NavigationActivity activity;
    public final String adId;

    public InterstitialLoadCallback(NavigationActivity activity, String adId) {
        this.activity = activity;
        this.adId = adId;
    }

    public static void load(NavigationActivity activity, String adId) {
        InterstitialAd.load(activity, adId, new AdRequest(new AdRequest.Builder()), new InterstitialLoadCallback(activity, adId));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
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
    public void onAdLoaded(Object object) {
        InterstitialAd interstitialAd = (InterstitialAd) object;
        activity.interstitialAd = interstitialAd;
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Always reloads with the primary id, even when the dismissed ad came from the
                // fallback id.
                load(activity, AdIdStore.getAdId(activity, "third_a_interstitial"));
            }
        });
    }
}

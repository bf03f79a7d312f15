/*
 * Full-screen callback that ThirdInterstitialLoader attaches to each interstitial it loads for
 * LocationActivity. A dismissal starts the next load, closing the cycle of load, show and reload.
 * The other three events do nothing, so a failure to show does not trigger a reload.
 */
package app.click;

import com.smart.application.collection.mobilenumbertracker.activities.LocationActivity;

import app.util.AdIdStore;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class ThirdInterstitialCallback extends FullScreenContentCallback {
    public final ThirdInterstitialLoader loader;

    public ThirdInterstitialCallback(ThirdInterstitialLoader loader) {
        this.loader = loader;
    }

    /**
     * Starts a fresh load of the third_a_interstitial unit with a new ThirdInterstitialLoader. If
     * that load fails, it can fall back again.
     */
    @Override
    public void onAdDismissedFullScreenContent() {
        // loader is used only to reach the activity; its ad unit id is not reused, so the reload
        // starts from third_a_interstitial even after a fallback ad.
        LocationActivity activity = this.loader.activity;
        String adId = AdIdStore.getAdId(activity, "third_a_interstitial");
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        InterstitialAd.load(activity, adId, adRequest, new ThirdInterstitialLoader(activity, adId));
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
    }
}

/*
 * Reacts to the full-screen events of an interstitial loaded through FirstInterstitialLoader. When
 * the ad is closed, it starts loading another one from the unit id stored under
 * first_a_interstitial. The impression, show and show-failure callbacks do nothing.
 */
package app.click;

import app.util.AdIdStore;

import com.smart.application.collection.mobilenumbertracker.activities.StartActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class FirstInterstitialCallback extends FullScreenContentCallback {
    /**
     * Gives access to the start screen the ad was shown on, which is reused for the next load.
     */
    public final FirstInterstitialLoader loader;

    public FirstInterstitialCallback(FirstInterstitialLoader loader) {
        super();
        this.loader = loader;
    }

    @Override
    public void onAdImpression() {
    }

    // Loads a fresh interstitial from the first alternate unit.
    @Override
    public void onAdDismissedFullScreenContent() {
        // The same activity supplies both the context for the id lookup and the load.
        StartActivity activity = this.loader.activity;
        String adId = AdIdStore.getAdId(activity, "first_a_interstitial");
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        // A request with no options set on its builder.
        AdRequest request = new AdRequest(adRequestBuilder);
        // The new load reports to a fresh FirstInterstitialLoader for the same activity,
        // carrying the alternate unit id.
        FirstInterstitialLoader nextLoader = new FirstInterstitialLoader(activity, adId);
        InterstitialAd.load(activity, adId, request, nextLoader);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}

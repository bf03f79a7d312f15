/*
 * Reacts to the full-screen events of an interstitial shown on CodesActivity. When the ad is
 * closed, it requests a fresh one from the unit id that AdIdStore returns for
 * third_a_interstitial. It passes the result to a new CodesInterstitialLoader, which stores the ad
 * in the activity and attaches another callback of this kind, so each dismissed ad is followed by
 * a new load.
 */
package ads.listeners;

import com.smart.application.collection.mobilenumbertracker.codes.CodesActivity;

import app.util.AdIdStore;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Attached to every ad that CodesInterstitialLoader delivers. Only onAdDismissedFullScreenContent() acts; the other callbacks
 * are left empty.
 */
public class CodesInterstitialCallback extends FullScreenContentCallback {
    /**
     * Used only to reach the activity. The loader's own unit id is not reused, because every
     * reload starts again from the primary unit.
     */
    public final CodesInterstitialLoader loader;

    public CodesInterstitialCallback(CodesInterstitialLoader loader) {
        this.loader = loader;
    }

    // loads the next interstitial for the activity
    @Override
    public void onAdDismissedFullScreenContent() {
        CodesActivity activity = loader.activity;
        String adUnitId = AdIdStore.getAdId(activity, "third_a_interstitial");
        AdRequest.Builder builder = new AdRequest.Builder();
        InterstitialAd.load(activity, adUnitId, new AdRequest(builder), new CodesInterstitialLoader(activity, adUnitId));
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {}

    @Override
    public void onAdImpression() {}

    @Override
    public void onAdShowedFullScreenContent() {}
}

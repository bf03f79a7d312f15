/*
 * Reacts to the full-screen events of an interstitial shown on PINActivity. When the ad is closed,
 * it loads another from the unit id that AdIdStore returns for third_a_interstitial. The result
 * goes to a new PinInterstitialLoader, which stores it in the activity and attaches another
 * callback of this kind.
 */
package ads.listeners;

import com.smart.application.collection.mobilenumbertracker.codes.PINActivity;

import app.util.AdIdStore;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Attached to every ad that PinInterstitialLoader delivers. Only onAdDismissedFullScreenContent() acts; the other callbacks are
 * left empty.
 */
public class PinInterstitialCallback extends FullScreenContentCallback {
    /**
     * Only its activity is read; every reload starts at the primary unit, whatever unit the loader
     * used.
     */
    public final PinInterstitialLoader loader;

    public PinInterstitialCallback(PinInterstitialLoader loader) {
        this.loader = loader;
    }

    // loads the next interstitial for the activity
    @Override
    public void onAdDismissedFullScreenContent() {
        PINActivity activity = loader.activity;
        String adUnitId = AdIdStore.getAdId(activity, "third_a_interstitial");
        AdRequest.Builder builder = new AdRequest.Builder();
        InterstitialAd.load(activity, adUnitId, new AdRequest(builder), new PinInterstitialLoader(activity, adUnitId));
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {}

    @Override
    public void onAdImpression() {}

    @Override
    public void onAdShowedFullScreenContent() {}
}

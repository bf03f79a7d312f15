/*
 * Reacts to the full-screen events of an interstitial shown on DistrictActivity. On dismissal it
 * starts a new load from the unit id that AdIdStore returns for third_a_interstitial, with a fresh
 * DistrictInterstitialLoader as receiver. Each closed ad is therefore followed by a request for
 * the next one.
 */
package ads.listeners;

import com.smart.application.collection.mobilenumbertracker.codes.DistrictActivity;

import app.util.AdIdStore;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Attached to every ad that DistrictInterstitialLoader delivers. Only onAdDismissedFullScreenContent() acts; the other
 * callbacks are left empty.
 */
public class DistrictInterstitialCallback extends FullScreenContentCallback {
    /**
     * Only its activity is used. Its unit id is ignored, because every reload restarts at the
     * primary unit.
     */
    public final DistrictInterstitialLoader loader;

    public DistrictInterstitialCallback(DistrictInterstitialLoader loader) {
        this.loader = loader;
    }

    // loads the next interstitial for the activity
    @Override
    public void onAdDismissedFullScreenContent() {
        DistrictActivity activity = loader.activity;
        String adUnitId = AdIdStore.getAdId(activity, "third_a_interstitial");
        AdRequest.Builder builder = new AdRequest.Builder();
        InterstitialAd.load(activity, adUnitId, new AdRequest(builder), new DistrictInterstitialLoader(activity, adUnitId));
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {}

    @Override
    public void onAdImpression() {}

    @Override
    public void onAdShowedFullScreenContent() {}
}

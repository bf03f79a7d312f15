package ads.listeners;

import com.smart.application.collection.mobilenumbertracker.codes.PinSearchActivity;

import app.util.AdIdStore;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Attached to ads that a PinSearchAdListener delivers for PinSearchActivity. Only onAdDismissedFullScreenContent() acts; the
 * other callbacks are left empty.
 */
public class PinSearchInterstitialCallback extends FullScreenContentCallback {
    public final PinSearchAdListener loader;

    public PinSearchInterstitialCallback(PinSearchAdListener loader) {
        this.loader = loader;
    }

    // loads the next interstitial for the activity
    @Override
    public void onAdDismissedFullScreenContent() {
        PinSearchActivity activity = loader.activity;
        String adUnitId = AdIdStore.getAdId(activity, "third_a_interstitial");
        AdRequest.Builder builder = new AdRequest.Builder();
        // Each new request starts again from the "third_a_interstitial" unit.
        InterstitialAd.load(activity, adUnitId, new AdRequest(builder), new PinSearchAdListener(activity, adUnitId));
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {}

    @Override
    public void onAdImpression() {}

    @Override
    public void onAdShowedFullScreenContent() {}
}

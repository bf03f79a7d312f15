/*
 * Keeps PinViewActivity supplied with interstitial ads. When a shown ad is dismissed, this
 * callback loads a replacement through a new PinViewAdListener. That listener stores the new ad on
 * the activity and attaches a fresh instance of this class, so each dismissal starts the next
 * load.
 */
package ads.listeners;

import com.smart.application.collection.mobilenumbertracker.codes.PinViewActivity;

import app.util.AdIdStore;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

// Reloads the interstitial ad for PinViewActivity.
public class PinViewLoadListener extends FullScreenContentCallback {
    /**
     * Only the activity is read from this listener, to find the screen that should receive the
     * next ad.
     */
    public final PinViewAdListener pinViewListener;

    /**
     * The other callback events are ignored; only onAdDismissedFullScreenContent() starts a new load.
     */
    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public PinViewLoadListener(PinViewAdListener pinViewAdListener) {
        this.pinViewListener = pinViewAdListener;
    }

    // Loads a new "third_a_interstitial" ad for the activity
    @Override
    public void onAdDismissedFullScreenContent() {
        // Taking the activity from the listener that loaded the dismissed ad sends the replacement
        // to the same screen.
        PinViewActivity pinViewActivity = this.pinViewListener.activity;
        String adId = AdIdStore.getAdId(pinViewActivity, "third_a_interstitial");
        AdRequest.Builder adRequest = new AdRequest.Builder();
        // Starting from the "third_a_interstitial" unit lets PinViewAdListener fall back to
        // "third_interstitial" if this load fails.
        InterstitialAd.load(pinViewActivity, adId, new AdRequest(adRequest), new PinViewAdListener(pinViewActivity, adId));
    }
}

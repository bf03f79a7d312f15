/*
 * Full-screen callback for a loaded interstitial ad. When the user dismisses the ad, it loads the
 * next one for the "third_a_interstitial" id, which keeps an ad ready for the activity. The other
 * callbacks do nothing.
 */
package app.ui;

import app.util.AdIdStore;

import com.smart.application.collection.mobilenumbertracker.mobilenumber.MobileNumberActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class InterstitialLoadCallback extends FullScreenContentCallback {
    public final InterstitialLoadListener loader;

    public InterstitialLoadCallback(InterstitialLoadListener loader) {
        super();
        this.loader = loader;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        final MobileNumberActivity activity = loader.activity;
        // The id is looked up again on each dismissal rather than reusing the id of the ad just
        // shown.
        final String adId = AdIdStore.getAdId(activity, "third_a_interstitial");

        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);
        // The new listener stores the next ad in the activity when it loads and attaches a fresh
        // copy of this callback, so the load-show-dismiss cycle repeats.
        InterstitialAd.load(activity, adId, adRequest, new InterstitialLoadListener(activity, adId));
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    @Override
    public void onAdImpression() {
    }
}

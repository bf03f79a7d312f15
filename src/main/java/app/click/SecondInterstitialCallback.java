/*
 * Full-screen callback for an interstitial shown from MainActivity. When the ad is dismissed, it
 * requests a new ad from the second_a_interstitial unit and hands the result to a new
 * SecondInterstitialLoader, so another ad can load after each one closes. Impression, show and
 * show-failure events are ignored.
 */
package app.click;

import com.smart.application.collection.mobilenumbertracker.activities.MainActivity;

import app.util.AdIdStore;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class SecondInterstitialCallback extends FullScreenContentCallback {
    public final SecondInterstitialLoader loader;

    public SecondInterstitialCallback(SecondInterstitialLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        MainActivity activity = this.loader.activity;
        // The unit id is fetched from AdIdStore again on each dismissal rather than kept in a
        // field.
        String adId = AdIdStore.getAdId(activity, "second_a_interstitial");
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        InterstitialAd.load(activity, adId, adRequest, new SecondInterstitialLoader(activity, adId));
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

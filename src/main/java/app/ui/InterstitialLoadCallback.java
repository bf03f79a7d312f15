package app.ui;

import app.ads.core.AdLoadRequest;
import app.ads.core.FullScreenCallback;
import app.ads.interstitial.Interstitial;
import app.util.AdIdStore;

import com.smart.application.collection.mobilenumbertracker.mobilenumber.MobileNumberActivity;

public class InterstitialLoadCallback extends FullScreenCallback {
    public final InterstitialLoadListener loader;

    public InterstitialLoadCallback(InterstitialLoadListener loader) {
        super();
        this.loader = loader;
    }

    @Override
    public void onDismissed() {
        final MobileNumberActivity activity = loader.activity;
        final String adId = AdIdStore.getAdId(activity, "third_a_interstitial");

        AdLoadRequest.Builder builder = new AdLoadRequest.Builder();
        AdLoadRequest adRequest = new AdLoadRequest(builder);
        Interstitial.load(activity, adId, adRequest, new InterstitialLoadListener(activity, adId));
    }

    @Override
    public void onShown() {
    }

    @Override
    public void onFailedToShow(com.google.android.gms.ads.a_2 error) {
    }

    @Override
    public void onImpression() {
    }
}

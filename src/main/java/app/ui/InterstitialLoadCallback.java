package app.ui;

import app.util.AdIdStore;

import com.smart.application.collection.mobilenumbertracker.mobilenumber.MobileNumberActivity;

public class InterstitialLoadCallback extends l2.h_2 {
    public final InterstitialLoadListener loader;

    public InterstitialLoadCallback(InterstitialLoadListener loader) {
        super();
        this.loader = loader;
    }

    @Override
    public void a() {
        final MobileNumberActivity activity = loader.activity;
        final String adId = AdIdStore.getAdId(activity, "third_a_interstitial");

        l2.d_2.a_2 builder = new l2.d_2.a_2();
        l2.d_2 adRequest = new l2.d_2(builder);
        u2.a_2.a(activity, adId, adRequest, new InterstitialLoadListener(activity, adId));
    }

    @Override
    public void d() {
    }

    @Override
    public void b(com.google.android.gms.ads.a_2 error) {
    }

    @Override
    public void c() {
    }
}

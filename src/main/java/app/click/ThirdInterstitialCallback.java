package app.click;

import com.smart.application.collection.mobilenumbertracker.activities.LocationActivity;

import app.util.AdIdStore;

public class ThirdInterstitialCallback extends l2.h_2 {
    public final ThirdInterstitialLoader loader;

    public ThirdInterstitialCallback(ThirdInterstitialLoader loader) {
        this.loader = loader;
    }

    /**
     * Starts a fresh load of the third_a_interstitial unit with a new ThirdInterstitialLoader. If
     * that load fails, it can fall back again.
     */
    @Override
    public void a() {
        LocationActivity activity = this.loader.activity;
        String adId = AdIdStore.getAdId(activity, "third_a_interstitial");
        l2.d_2 adRequest = new l2.d_2(new l2.d_2.a_2());
        u2.a_2.a(activity, adId, adRequest, new ThirdInterstitialLoader(activity, adId));
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
    }

    @Override
    public void b(com.google.android.gms.ads.a_2 error) {
    }
}

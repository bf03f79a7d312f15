package app.click;

import com.smart.application.collection.mobilenumbertracker.activities.LocationActivity;

import app.util.AdIdStore;

public class ThirdInterstitialCallback extends l2.h_2 {
    public final InterstitialLoader outer;

    public ThirdInterstitialCallback(InterstitialLoader outer) {
        this.outer = outer;
    }

    /**
     * Starts a fresh load of the third_a_interstitial unit with a new InterstitialLoader. If that
     * load fails, it can fall back again.
     */
    @Override
    public void a() {
        LocationActivity activity = this.outer.activity;
        String adId = AdIdStore.getAdId(activity, "third_a_interstitial");
        int currentCount = LocationActivity.initialState;
        l2.d_2 adRequest = new l2.d_2(new l2.d_2.a_2());
        u2.a_2.a(activity, adId, adRequest, new InterstitialLoader(activity, adId));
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

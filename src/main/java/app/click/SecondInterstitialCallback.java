package app.click;

import com.smart.application.collection.mobilenumbertracker.activities.MainActivity;

import app.util.AdIdStore;

public class SecondInterstitialCallback extends l2.h_2 {
    public final SecondInterstitialLoader loader;

    public SecondInterstitialCallback(SecondInterstitialLoader loader) {
        this.loader = loader;
    }

    /**
     * Starts a fresh load of the second_a_interstitial unit with a new SecondInterstitialLoader
     * bound to the same activity.
     */
    @Override
    public void a() {
        MainActivity activity = this.loader.activity;
        String adId = AdIdStore.getAdId(activity, "second_a_interstitial");
        l2.d_2 adRequest = new l2.d_2(new l2.d_2.a_2());
        u2.a_2.a(activity, adId, adRequest, new SecondInterstitialLoader(activity, adId));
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

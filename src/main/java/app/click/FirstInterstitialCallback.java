package app.click;

import app.util.AdIdStore;

import com.smart.application.collection.mobilenumbertracker.activities.StartActivity;

/**
 * Only one override does any work; the other three are empty, so those events are ignored.
 */
public class FirstInterstitialCallback extends l2.h_2 {
    public final FirstInterstitialLoader loader;

    public FirstInterstitialCallback(FirstInterstitialLoader loader) {
        super();
        this.loader = loader;
    }

    @Override
    public void c() {
    }

    // Loads a fresh interstitial from the first alternate unit.
    @Override
    public void a() {
        StartActivity activity = this.loader.activity;
        String adId = AdIdStore.getAdId(activity, "first_a_interstitial");
        l2.d_2.a_2 adRequestBuilder = new l2.d_2.a_2();
        l2.d_2 request = new l2.d_2(adRequestBuilder);
        // The new load reports to a fresh FirstInterstitialLoader for the same activity,
        // carrying the alternate unit id.
        FirstInterstitialLoader nextLoader = new FirstInterstitialLoader(activity, adId);
        u2.a_2.a(activity, adId, request, nextLoader);
    }

    @Override
    public void b(com.google.android.gms.ads.a_2 error) {
    }

    @Override
    public void d() {
    }
}

package ads.listeners;

import com.smart.application.collection.mobilenumbertracker.codes.CodesActivity;

import app.util.AdIdStore;

/**
 * Attached to every ad that CodesInterstitialLoader delivers. Only a() acts; the other callbacks
 * are left empty.
 */
public class CodesInterstitialCallback extends l2.h_2 {
    public final CodesInterstitialLoader loader;

    public CodesInterstitialCallback(CodesInterstitialLoader loader) {
        this.loader = loader;
    }

    // loads the next interstitial for the activity
    @Override
    public void a() {
        CodesActivity activity = loader.activity;
        String adUnitId = AdIdStore.getAdId(activity, "third_a_interstitial");
        l2.d_2.a_2 builder = new l2.d_2.a_2();
        // A new loader carrying the primary id keeps the fallback to "third_interstitial"
        // available for this request too.
        u2.a_2.a(activity, adUnitId, new l2.d_2(builder), new CodesInterstitialLoader(activity, adUnitId));
    }

    @Override
    public void b(com.google.android.gms.ads.a_2 error) {}

    @Override
    public void c() {}

    @Override
    public void d() {}
}

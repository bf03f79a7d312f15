package ads.listeners;

import com.smart.application.collection.mobilenumbertracker.codes.PinSearchActivity;

import app.util.AdIdStore;

/**
 * Attached to ads that a PinSearchAdListener delivers for PinSearchActivity. Only a() acts; the
 * other callbacks are left empty.
 */
public class PinSearchInterstitialCallback extends l2.h_2 {
    public final PinSearchAdListener loader;

    public PinSearchInterstitialCallback(PinSearchAdListener loader) {
        this.loader = loader;
    }

    // loads the next interstitial for the activity
    @Override
    public void a() {
        PinSearchActivity activity = loader.activity;
        String adUnitId = AdIdStore.getAdId(activity, "third_a_interstitial");
        l2.d_2.a_2 builder = new l2.d_2.a_2();
        // Each new request starts again from the "third_a_interstitial" unit.
        u2.a_2.a(activity, adUnitId, new l2.d_2(builder), new PinSearchAdListener(activity, adUnitId));
    }

    @Override
    public void b(com.google.android.gms.ads.a_2 error) {}

    @Override
    public void c() {}

    @Override
    public void d() {}
}

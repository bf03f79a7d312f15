package ads.listeners;

import com.smart.application.collection.mobilenumbertracker.codes.PinViewActivity;

import app.util.AdIdStore;

// Reloads the interstitial ad for PinViewActivity.
public class PinViewLoadListener extends l2.h_2 {
    public final PinViewAdListener pinViewListener;

    /**
     * The other callback events are ignored; only a() starts a new load.
     */
    @Override
    public void c() {
    }

    @Override
    public void d() {
    }

    @Override
    public void b(com.google.android.gms.ads.a_2 adError) {
    }

    public PinViewLoadListener(PinViewAdListener pinViewAdListener) {
        this.pinViewListener = pinViewAdListener;
    }

    // Loads a new "third_a_interstitial" ad for the activity
    @Override
    public void a() {
        PinViewActivity pinViewActivity = this.pinViewListener.activity;
        String adId = AdIdStore.getAdId(pinViewActivity, "third_a_interstitial");
        l2.d_2.a_2 adRequest = new l2.d_2.a_2();
        // The new listener is tagged with the "third_a_interstitial" id, so if this load fails,
        // PinViewAdListener falls back to "third_interstitial".
        u2.a_2.a(pinViewActivity, adId, new l2.d_2(adRequest), new PinViewAdListener(pinViewActivity, adId));
    }
}

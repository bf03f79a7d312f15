package app.click;

import com.smart.application.collection.mobilenumbertracker.activities.LocationActivity;

import app.util.AdIdStore;

public class InterstitialLoader extends u2.b_2 {
    public final LocationActivity activity;
    public final String unitId;

    @Override
    public void a(com.google.android.gms.ads.e_2 error) {
        LocationActivity act = this.activity;
        // Cleared first so no earlier ad stays set after a failed load.
        act.interstitialAd = null;
        // After the first unit fails, fall back to the second one (if it is another one)
        if (this.unitId.matches(AdIdStore.getAdId(act, "third_a_interstitial")) && !this.unitId.equals(AdIdStore.getAdId(act, "third_interstitial"))) {
            // The id is compared with matches, a regular expression test.
            String id2 = AdIdStore.getAdId(act, "third_interstitial");
            l2.d_2 request = new l2.d_2(new l2.d_2.a_2());
            u2.a_2.a(act, id2, request, new InterstitialLoader(act, id2));
        }
    }

    @Override
    public void b(Object o) {
        // The loaded ad is stored on the activity and given a callback that starts the next load.
        u2.a_2 ad = (u2.a_2) o;
        this.activity.interstitialAd = ad;
        ad.b(new ThirdInterstitialCallback(this));
    }

    public InterstitialLoader(LocationActivity activity, String unitId) {
        this.activity = activity;
        this.unitId = unitId;
    }
}

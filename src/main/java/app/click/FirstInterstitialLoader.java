package app.click;

import app.util.AdIdStore;
import com.smart.application.collection.mobilenumbertracker.activities.StartActivity;

/**
 * Callback for one interstitial load; adUnitId is the unit id that load used.
 */
public class FirstInterstitialLoader extends u2.b_2 {

    public FirstInterstitialLoader(StartActivity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    @Override
    public void a(com.google.android.gms.ads.e_2 loadError) {
        // Every failure clears the held ad, so StartActivity has none until a later load succeeds.
        activity.interstitialAd = null;
        // When the preferred unit fails, retry once with the regular interstitial unit (if it is
        // another one)
        if (adUnitId.matches(AdIdStore.getAdId(activity, "first_a_interstitial")) && !adUnitId.equals(AdIdStore.getAdId(activity, "first_interstitial")))
        {
            // The retry's callback holds the regular id, so a second failure stops here.
            String fallbackId = AdIdStore.getAdId(activity, "first_interstitial");
            l2.d_2.a_2 builder = new l2.d_2.a_2();
            u2.a_2.a(activity, fallbackId, new l2.d_2(builder), new FirstInterstitialLoader(activity, fallbackId));
        }
    }

    @Override
    public void b(Object loadedAd) {
        activity.interstitialAd = (u2.a_2) loadedAd;
        activity.interstitialAd.b(new FirstInterstitialCallback(this));
    }

    public final StartActivity activity;

    public final String adUnitId;
}

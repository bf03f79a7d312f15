package app.click;

import app.util.AdIdStore;
import com.smart.application.collection.mobilenumbertracker.activities.StartActivity;

/**
 * Callback for one interstitial load; adKey is the unit id that load used.
 */
public class StartInterstitialCallback extends u2.b_2 {

    public StartInterstitialCallback(StartActivity activity, String str) {
        this.activity = activity;
        this.adKey = str;
    }

    @Override
    public void a(com.google.android.gms.ads.e_2 loadError) {
        // Every failure clears the held ad, so StartActivity has none until a later load succeeds.
        StartActivity start = activity;
        start.interstitialAd = null;
        // When the preferred unit fails, retry once with the regular interstitial unit (if it is
        // another one)
        if (adKey.matches(AdIdStore.getAdId(start, "first_a_interstitial")) && !adKey.equals(AdIdStore.getAdId(start, "first_interstitial")))
        {
            // The retry's callback holds the regular id, so a second failure stops here.
            String AD_UNIT_ID = AdIdStore.getAdId(activity, "first_interstitial");
            l2.d_2.a_2 builder = new l2.d_2.a_2();
            u2.a_2.a(activity, AD_UNIT_ID, new l2.d_2(builder), new StartInterstitialCallback(activity, AD_UNIT_ID));
        }
    }

    @Override
    public void b(Object obj) {
        activity.interstitialAd = (u2.a_2) obj;
        activity.interstitialAd.b(new FirstInterstitialCallback(this));
    }

    public final StartActivity activity;

    public final String adKey;
}

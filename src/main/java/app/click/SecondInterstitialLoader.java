package app.click;

import app.util.AdIdStore;

import com.smart.application.collection.mobilenumbertracker.activities.MainActivity;

/**
 * Keeps the activity and the unit id it was built for, so a failed load can tell whether it came
 * from the alternate unit.
 */
public class SecondInterstitialLoader extends u2.b_2 {
    public final MainActivity activity;
    public final String adUnitId;

    public SecondInterstitialLoader(MainActivity activity, String adUnitId) {
        super();
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    @Override
    public void b(Object loadedAd) {
        u2.a_2 interstitialAd = (u2.a_2) loadedAd;
        // Stored on the activity before the callback is attached, so the activity always holds the
        // latest loaded ad.
        this.activity.interstitialAd = interstitialAd;
        interstitialAd.b(new SecondInterstitialCallback(this));
    }

    @Override
    public void a(com.google.android.gms.ads.e_2 error) {
        MainActivity activity = this.activity;
        // Cleared first, so a failed load never leaves an older ad on the activity.
        activity.interstitialAd = null;
        // When the alternate unit fails, retry with the regular second interstitial unit (if it
        // is another one).
        if (this.adUnitId.matches(AdIdStore.getAdId(activity, "second_a_interstitial")) && !this.adUnitId.equals(AdIdStore.getAdId(activity, "second_interstitial"))) {
            String adId = AdIdStore.getAdId(activity, "second_interstitial");
            l2.d_2.a_2 builder = new l2.d_2.a_2();
            l2.d_2 request = new l2.d_2(builder);
            
            // The retry loader is built with the regular unit id, so the check above runs against
            // that id if the retry fails.
            SecondInterstitialLoader loader = new SecondInterstitialLoader(activity, adId);
            u2.a_2.a(activity, adId, request, loader);
        }
    }
}

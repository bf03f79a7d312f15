// Stand-in for the Google Mobile Ads SDK's InterstitialAd (u2.a_2): a plain ad object; show reports shown, impression, dismissed.
package u2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.e_2;

import l2.h_2;

public class a_2 {
    private final String adUnitId;
    private h_2 callback;
    private boolean shown;

    a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** load: on the main thread, later, hands a new ad (or the load error) to the callback. */
    public static void a(Context context, final String adUnitId, l2.d_2 request, final b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                e_2 error = e_2.check(adUnitId);
                if (error != null) {
                    loadCallback.a(error);
                } else {
                    loadCallback.b(new a_2(adUnitId));
                }
            }
        });
    }

    /** setFullScreenContentCallback. */
    public void b(h_2 callback) {
        this.callback = callback;
    }

    /**
     * show: nothing covers the screen; on the main thread the callback hears shown, impression and
     * dismissed. An ad shows once; showing it again reports a failure to show.
     */
    public void d(Activity activity) {
        final boolean again = shown;
        shown = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                h_2 cb = callback;
                if (cb == null) {
                    return;
                }
                if (again) {
                    cb.b(new com.google.android.gms.ads.a_2(1, "The ad has already been shown.", com.google.android.gms.ads.a_2.DOMAIN));
                    return;
                }
                cb.d();
                cb.c();
                cb.a();
            }
        });
    }
}

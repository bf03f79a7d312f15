// Stand-in for a Google Mobile Ads SDK internal (runner.fg): the call that makes an AdLoader builder (com.google.android.gms.internal.ads.r5_2) for an ad unit.
package runner;

import android.content.Context;

import com.google.android.gms.internal.ads.r5_2;
import com.google.android.gms.internal.ads.ya;

public class fg {
    private final String adUnitId;

    public fg(zc0 clientFactory, Context context, String adUnitId, ya adapterCreator) {
        this.adUnitId = adUnitId;
    }

    /** Returns the builder (an r5_2). */
    public Object d(Context context, boolean remote) {
        return new r5_2(context, adUnitId);
    }
}

// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback (l2.h_2): events of a shown interstitial.
package l2;

import com.google.android.gms.ads.a_2;

public abstract class h_2 {
    /** The ad was dismissed. */
    public void a() {
    }

    /** The ad could not be shown. */
    public void b(a_2 error) {
    }

    /** The ad recorded an impression. */
    public void c() {
    }

    /** The ad was shown. */
    public void d() {
    }
}

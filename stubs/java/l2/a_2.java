// Stand-in for the Google Mobile Ads SDK's AdListener (l2.a_2): told when a banner or native ad load fails or succeeds.
package l2;

import com.google.android.gms.ads.e_2;

public abstract class a_2 {
    /** The load failed. */
    public void c(e_2 error) {
    }

    /** The load succeeded. */
    public void e() {
    }
}

// Stand-in for the Google Mobile Ads SDK's InterstitialAdLoadCallback (u2.b_2): gets the loaded u2.a_2 or the load error.
package u2;

import com.google.android.gms.ads.e_2;

public abstract class b_2 {
    /** The load failed. */
    public void a(e_2 error) {
    }

    /** The load succeeded; the argument is the u2.a_2. */
    public void b(Object ad) {
    }
}

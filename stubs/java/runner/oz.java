// Stand-in for a Google Mobile Ads SDK internal (runner.oz): a page-loaded listener wrapping the engine's loaded listener.
package runner;

public class oz {
    public final com.google.android.gms.internal.ads.kg a;

    public oz(com.google.android.gms.internal.ads.kg listener) {
        this.a = listener;
    }
}

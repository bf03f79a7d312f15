// Stand-in for a Google Mobile Ads SDK internal (runner.hs): the ExoPlayer video adapter; u is its listener, if any.
package runner;

public class hs {
    public com.google.android.gms.internal.ads.jf u;
}

// Stand-in for a Google Mobile Ads SDK internal (runner.gj): wraps the native ad options for the builder.
package runner;

import com.google.android.gms.ads.formats.NativeAdOptions;

public class gj {
    private final NativeAdOptions options;
    /** The AdChoices placement (1, top right, by default). */
    public int s = 1;

    public gj(NativeAdOptions options) {
        this.options = options;
    }
}

// Stand-in for a Google Mobile Ads SDK internal (runner.gj): wraps the native ad options for the builder.
package runner;

public class gj {
    private final o2.d_2 options;
    /** The AdChoices placement (1, top right, by default). */
    public int s = 1;

    public gj(o2.d_2 options) {
        this.options = options;
    }
}

// Stand-in for a Google Mobile Ads SDK internal (runner.gj): wraps the native ad options for the builder.
package runner;

public class gj {
    private final o2.d_2 options;

    public gj(o2.d_2 options) {
        this.options = options;
    }
}

// Stand-in for a Google Mobile Ads SDK internal (runner.mk): a GMSG handler; o is the ad web view it serves.
package runner;

public class mk {
    public final Object o;

    public mk(Object webView) {
        this.o = webView;
    }
}

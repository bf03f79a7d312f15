// Stand-in for a Google Mobile Ads SDK internal (runner.iu): a web view's GMSG receiver; a is the handler that holds the web view.
package runner;

public class iu {
    public final mk a;

    public iu(mk handler) {
        this.a = handler;
    }
}

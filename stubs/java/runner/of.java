// Stand-in for a Google Mobile Ads SDK internal (runner.of): wraps the app's AdListener for the builder.
package runner;

public class of {
    private final l2.a_2 listener;

    public of(l2.a_2 listener) {
        this.listener = listener;
    }

    /** Tells the app's AdListener that the load failed. */
    public void failed(com.google.android.gms.ads.e_2 error) {
        listener.c(error);
    }
}

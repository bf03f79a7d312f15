// Stand-in for a Google Mobile Ads SDK internal (runner.of): wraps the app's AdListener for the builder.
package runner;

public class of {
    public final l2.a_2 listener;

    public of(l2.a_2 listener) {
        this.listener = listener;
    }
}

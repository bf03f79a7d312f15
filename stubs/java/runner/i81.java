// Stand-in for a Google Mobile Ads SDK internal (runner.i81): an SDK future that W(exception) fails.
package runner;

public interface i81 {
    void W(Exception exception);
}

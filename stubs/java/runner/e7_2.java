// Stand-in for a Google Mobile Ads SDK internal (runner.e7_2): a listener of f7_2 events.
package runner;

public interface e7_2 {
    void a(f7_2 event);
}

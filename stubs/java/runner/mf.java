// Stand-in for a Google Mobile Ads SDK internal (runner.mf): an SDK event.
package runner;

public class mf {
}

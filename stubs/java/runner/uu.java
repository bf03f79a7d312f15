// Stand-in for a Google Mobile Ads SDK internal (runner.uu): the ad web view's client, as the web view hands it out.
package runner;

public interface uu {
}

// Stand-in for a Google Mobile Ads SDK internal (runner.zr): the video cache's info listener (a named-event listener).
package runner;

public interface zr extends bm {
}

// Stand-in for a Google Mobile Ads SDK internal (runner.f7_2): an event the SDK delivers to a listener.
package runner;

public class f7_2 {
}

// Stand-in for a library-internal connection interface (tracking.AnalyticsProvider); tracking.AnalyticsTracker is the kind that logs spans.
package tracking;

public interface AnalyticsProvider {
}

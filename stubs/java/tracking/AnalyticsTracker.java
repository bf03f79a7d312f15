// Stand-in for a library-internal connection (tracking.AnalyticsTracker): logStart interrupts it for a reason, logEnd resumes it.
package tracking;

public interface AnalyticsTracker extends AnalyticsProvider {
    void logStart(String reason);

    void logEnd(String reason);
}

// Stand-in for a library-internal marker interface (tracking.ResultSink).
package tracking;

public interface ResultSink {
}

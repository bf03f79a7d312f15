// Stand-in for a Google Mobile Ads SDK internal (runner.bm): a listener told of named events with a parameter map.
package runner;

import java.util.Map;

public interface bm {
    void c(String event, Map params);
}

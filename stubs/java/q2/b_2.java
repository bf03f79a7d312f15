// Stand-in for the Google Mobile Ads SDK's InitializationStatus (q2.b_2): the status of each adapter by name; it is the app's StateRegistry.
package q2;

import java.util.Collections;
import java.util.Map;

import app.state.ServiceState;
import app.state.StateRegistry;

public class b_2 implements StateRegistry {
    private final Map<String, a_2> statuses;

    public b_2(Map<String, a_2> statuses) {
        this.statuses = statuses;
    }

    public Map<String, a_2> l() {
        return statuses;
    }

    @Override
    public Map<String, ServiceState> getStates() {
        return Collections.unmodifiableMap(statuses);
    }
}

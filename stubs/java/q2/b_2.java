// Stand-in for the Google Mobile Ads SDK's InitializationStatus (q2.b_2): the status of each adapter by name.
package q2;

import java.util.Map;

public class b_2 {
    private final Map<String, a_2> statuses;

    public b_2(Map<String, a_2> statuses) {
        this.statuses = statuses;
    }

    public Map<String, a_2> l() {
        return statuses;
    }
}

// Stand-in for a Google Mobile Ads SDK internal (runner.og): an ad request built from runner.ng.
package runner;

import java.util.HashSet;
import java.util.Set;

public class og {
    private final Set<String> testDevices;

    public og(ng builder) {
        this.testDevices = new HashSet<>(builder.d);
    }
}

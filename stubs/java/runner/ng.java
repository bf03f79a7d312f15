// Stand-in for a Google Mobile Ads SDK internal (runner.ng): the ad request's builder data; d holds the test device ids.
package runner;

import java.util.HashSet;

public class ng {
    public final HashSet<String> d = new HashSet<>();
}

// Stand-in for a Google Mobile Ads SDK internal (runner.sf): request parameters read by ads.util.AdUtils (D the query info, q its extras, G and L set or not).
package runner;

import android.os.Bundle;

public class sf {
    public Object G;
    public Object L;
    public String D;
    public Bundle q;
}

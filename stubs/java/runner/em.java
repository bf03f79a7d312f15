// Stand-in for a Google Mobile Ads SDK internal (runner.em): a GMSG handler that passes the engine's messages to an im.
package runner;

import com.google.android.gms.internal.ads.ma;

public class em {
    public em(ma engine, im handler) {
    }
}

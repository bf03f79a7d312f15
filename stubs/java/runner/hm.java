// Stand-in for a Google Mobile Ads SDK internal (runner.hm): the JavaScript engine load timeout (the stand-in's engine never loads, so it does nothing).
package runner;

import com.google.android.gms.internal.ads.ma;
import com.google.android.gms.internal.ads.na;

public class hm implements Runnable {
    public hm(na factory, km callback, ma engine, int kind) {
    }

    @Override
    public void run() {
    }
}

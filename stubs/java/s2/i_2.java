// Stand-in for a Google Mobile Ads SDK internal (s2.i_2): loads a script page into the JavaScript engine (the stand-in's engine loads nothing).
package s2;

import com.google.android.gms.internal.ads.ma;

public class i_2 implements Runnable {
    public i_2(ma engine, String content) {
    }

    @Override
    public void run() {
    }
}

// Stand-in for a Google Mobile Ads SDK internal (t2.f_2): loads a URL into the JavaScript engine (the stand-in's engine loads nothing).
package t2;

import com.google.android.gms.internal.ads.ma;

public class f_2 implements Runnable {
    public f_2(ma engine, String content) {
    }

    @Override
    public void run() {
    }
}

// Stand-in for a Google Mobile Ads SDK internal (f3.m_2): loads raw HTML into the JavaScript engine (the stand-in's engine loads nothing).
package f3;

import com.google.android.gms.internal.ads.ma;

public class m_2 implements Runnable {
    public m_2(ma engine, String content) {
    }

    @Override
    public void run() {
    }
}

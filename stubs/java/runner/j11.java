// Stand-in for the Google Mobile Ads SDK's Custom Tabs service connection (runner.j11): a CustomTabsConnection holding its a8_2 weakly (a).
package runner;

import android.content.ComponentName;

import com.google.android.gms.internal.ads.a8_2;

import java.lang.ref.WeakReference;

import ads.util.CustomTabsConnection;

public class j11 extends CustomTabsConnection {
    public final WeakReference<a8_2> a;

    public j11(a8_2 holder) {
        this.a = new WeakReference<>(holder);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}

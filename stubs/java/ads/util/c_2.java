// Stand-in for androidx.browser's CustomTabsClient (ads.util.c_2): the connected service (a) and its component name (b).
package ads.util;

import android.content.ComponentName;

public class c_2 {
    public final a.b_2 a;
    public final ComponentName b;

    public c_2(a.b_2 service, ComponentName componentName) {
        this.a = service;
        this.b = componentName;
    }
}

// Stand-in for androidx.browser's CustomTabsSession (k1.g_2): made from the service, the callback and the component name.
package k1;

import android.content.ComponentName;

public class g_2 {
    public g_2(a.b_2 service, ads.util.b_2 callback, ComponentName componentName) {
    }
}

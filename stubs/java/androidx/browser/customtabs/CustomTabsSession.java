// Stand-in for androidx.browser's CustomTabsSession: made from the service, the callback and the component name.
package androidx.browser.customtabs;

import android.content.ComponentName;
import android.support.customtabs.ICustomTabsService;

public class CustomTabsSession {
    public CustomTabsSession(ICustomTabsService service, ads.util.b_2 callback, ComponentName componentName) {
    }
}

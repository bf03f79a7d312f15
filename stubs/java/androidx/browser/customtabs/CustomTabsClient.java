// Stand-in for androidx.browser's CustomTabsClient: the connected ICustomTabsService and its component name; no Custom Tabs browser is known here.
package androidx.browser.customtabs;

import android.content.ComponentName;
import android.content.Context;
import android.support.customtabs.ICustomTabsService;

import java.util.List;

public class CustomTabsClient {
    public final ICustomTabsService mService;
    public final ComponentName mServiceComponentName;

    public CustomTabsClient(ICustomTabsService service, ComponentName componentName) {
        this.mService = service;
        this.mServiceComponentName = componentName;
    }

    /** The package of the browser to use for Custom Tabs: none is known here (null). */
    public static String getPackageName(Context context, List<String> packages) {
        return null;
    }
}

// Stand-in for the session callback (an ICustomTabsCallback.Stub with no public name of its own) that androidx.browser's CustomTabsClient makes when a session is asked for.
package ads.util;

import androidx.browser.customtabs.CustomTabsClient;

public class b_2 {
    public b_2(CustomTabsClient client) {
    }
}

// Stand-in for androidx.browser's CustomTabsClient.getPackageName helper (b.j_2): c(context) names the Custom Tabs browser; none is known here (null).
package b;

import android.content.Context;

public final class j_2 {
    public static String c(Context context) {
        return null;
    }
}

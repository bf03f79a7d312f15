// Stand-in for Google measurement's resource-id helper (y3.v3_2): a(context) = the package whose resources hold the ids, b = a string resource by name in that package, or null.
package y3;

import android.content.Context;
import android.content.res.Resources;

public final class v3_2 {
    public static String a(Context context) {
        return context.getPackageName();
    }

    public static String b(String name, Resources resources, String packageName) {
        int id = resources.getIdentifier(name, "string", packageName);
        return id == 0 ? null : resources.getString(id);
    }
}

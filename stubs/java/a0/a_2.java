// Stand-in for AndroidX Core's ContextCompat (a0.a_2): a(Context, String) checks a permission; a is its lock object.
package a0;

import android.content.Context;
import android.os.Process;

public class a_2 {
    public static final Object a = new Object();

    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}

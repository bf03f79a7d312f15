// Stand-in for AndroidX Core's ContextCompat: checkSelfPermission(Context, String) checks a permission; sLock is its lock object.
package androidx.core.content;

import android.content.Context;
import android.os.Process;

public class ContextCompat {
    public static final Object sLock = new Object();

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}

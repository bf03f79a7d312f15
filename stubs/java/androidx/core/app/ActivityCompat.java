// Stand-in for AndroidX Core's ActivityCompat: requestPermissions(Activity, String[], int).
package androidx.core.app;

import android.app.Activity;

public class ActivityCompat {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}

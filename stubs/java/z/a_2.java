// Stand-in for AndroidX Core's ActivityCompat (z.a_2): d(Activity, String[], int) requests permissions.
package z;

import android.app.Activity;

public class a_2 {
    public static void d(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}

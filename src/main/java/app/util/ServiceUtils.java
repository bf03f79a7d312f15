/*
 * Two helpers: one checks whether the flash-on-call foreground service is among the running
 * services, and the other stores a string in the private "Cache" preferences file.
 */
package app.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.smart.application.collection.mobilenumbertracker.belritec.services.FlashOnCallForegroundService;

public final class ServiceUtils {

    public static boolean isFlashServiceRunning(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Matches each service by its full class name. Integer.MAX_VALUE requests as many running
        // services as the system will report.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (FlashOnCallForegroundService.class.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaced on every saveString call and shared by all callers.
     */
    public static SharedPreferences.Editor editor;

    public static void saveString(Context context, String key, String value) {
        SharedPreferences prefs = context.getSharedPreferences("Cache", Context.MODE_PRIVATE);
        editor = prefs.edit();
        editor.putString(key, value);
        // apply updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();
    }
}

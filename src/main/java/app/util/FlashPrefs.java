/*
 * Opens the private "flash_app" preferences file once from the given Context. The static instance
 * field is a shared slot that this class does not fill.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

public final class FlashPrefs {

    @SuppressLint("StaticFieldLeak")
    public static FlashPrefs instance;
    public final SharedPreferences prefs;

    public FlashPrefs(final Context context) {
        prefs = context.getSharedPreferences("flash_app", Context.MODE_PRIVATE);
    }
}

package prefs;

import android.content.SharedPreferences;

public final class PrefsHelper {

    public static void putInt(SharedPreferences prefs, String key, int value) {
        // apply() writes in the background, so a dragged slider does not block the UI thread.
        prefs.edit().putInt(key, value).apply();
    }
}

/*
 * Saves and reads integers by key in private preferences files, and logs every access.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.smart.application.collection.mobilenumbertracker.R;

public class IntPrefs {

    public static void saveInt(Context context, String key, int value) {
        Log.d("Utils", "Saving:" + key + ":" + value);
        // The file is named after the key itself, so each key is written to its own file.
        SharedPreferences sharedPreferences = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static int getInt(Context context, String key) {
        Log.d("Utils", "Get:" + key);
        // Reads from the file named by the Click string resource and returns 1 when the key is
        // absent there.
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.Click), Context.MODE_PRIVATE);
        return sharedPreferences.getInt(key, 1);
    }
}

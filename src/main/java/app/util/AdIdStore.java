/*
 * Saves and reads strings by key in the private "google_ad_id" preferences file, and logs every
 * access.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class AdIdStore {

    public static void saveAdId(Context context, String key, String value) {
        Log.d("Utils", "Saving:" + key + ":" + value);
        SharedPreferences sharedPreferences = context.getSharedPreferences("google_ad_id", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        // commit writes synchronously, so the calling thread blocks until the value is stored.
        editor.commit();
    }

    public static String getAdId(Context context, String key) {
        Log.d("Utils", "Get:" + key);
        SharedPreferences sharedPreferences = context.getSharedPreferences("google_ad_id", Context.MODE_PRIVATE);
        // A missing key yields the string "1".
        return sharedPreferences.getString(key, "1");
    }
}

/*
 * Stores, for each tag, the time of the last heartbeat in private shared preferences, and decides
 * whether a new heartbeat falls on a new calendar day.
 */
package app.heartbeat;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;

public class HeartBeatInfoStorage {
    public static HeartBeatInfoStorage instance;
    /**
     * Dates are compared as formatted day, month, year and zone strings, so two times on the same
     * local calendar day match.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd/MM/yyyy z");
    public final SharedPreferences preferences;

    public HeartBeatInfoStorage(Context context) {
        this.preferences = context.getSharedPreferences("FirebaseAppHeartBeat", Context.MODE_PRIVATE);
        context.getSharedPreferences("FirebaseAppHeartBeatStorage", Context.MODE_PRIVATE);
    }

    // Stores the time and returns true unless a heartbeat was already recorded on the same day.
    public synchronized boolean recordHeartBeat(String heartBeatTag, long timeMillis) {
        if (this.preferences.contains(heartBeatTag)) {
            Date lastDate = new Date(this.preferences.getLong(heartBeatTag, -1));
            Date date = new Date(timeMillis);
            if (DATE_FORMAT.format(lastDate).equals(DATE_FORMAT.format(date))) {
                return false;
            }
        }
        // For example, a stored time from yesterday formats differently, so today's time
        // overwrites it and true is returned.
        this.preferences.edit().putLong(heartBeatTag, timeMillis).apply();
        return true;
    }
}

package app.heartbeat;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;

public class HeartBeatInfoStorage {
    public static HeartBeatInfoStorage instance;
    /**
     * Compares by calendar day plus zone label. For example, 23:59 and 00:01 the next day count as
     * different days.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd/MM/yyyy z");
    public final SharedPreferences preferences;

    public HeartBeatInfoStorage(Context context) {
        this.preferences = context.getSharedPreferences("FirebaseAppHeartBeat", 0);
        context.getSharedPreferences("FirebaseAppHeartBeatStorage", 0);
    }

    // Stores the time and returns true unless a heartbeat was already recorded on the same day.
    public synchronized boolean recordHeartBeat(String str, long j) {
        if (this.preferences.contains(str)) {
            // The -1 default never applies, because contains() was checked first.
            Date date = new Date(this.preferences.getLong(str, -1));
            Date date2 = new Date(j);
            SimpleDateFormat simpleDateFormat = DATE_FORMAT;
            if (simpleDateFormat.format(date).equals(simpleDateFormat.format(date2))) {
                return false;
            }
        }
        // apply() writes to disk asynchronously, but the next call already sees the new value in
        // memory.
        this.preferences.edit().putLong(str, j).apply();
        return true;
    }
}

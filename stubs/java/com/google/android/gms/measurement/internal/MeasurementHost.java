// Stand-in for Play services measurement's host object (the type of p_2.a): the app context (a) and the log (B(), levels f = error, m = verbose) to logcat.
package com.google.android.gms.measurement.internal;

import android.content.Context;
import android.util.Log;

public class MeasurementHost {
    public final Context a;
    private final Logs logs = new Logs();

    public MeasurementHost(Context context) {
        this.a = context;
    }

    public Logs B() {
        return logs;
    }

    public static final class Logs {
        public final Level f = new Level(Log.ERROR);
        public final Level m = new Level(Log.VERBOSE);
    }

    public static final class Level {
        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void a(String message) {
            Log.println(priority, "FA", message);
        }

        public void b(String message, Object arg) {
            Log.println(priority, "FA", message + ": " + arg);
        }
    }
}

// Stand-in for Play services measurement's host object (the type of p_2.a and y3.p4_2.a): the app context (a), the log (B(), levels f = error, m = verbose, n = debug) to logcat, and its disabled measurement parts.
package com.google.android.gms.measurement.internal;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import y3.r_2;
import y3.z2_2;

public class MeasurementHost {
    public final Context a;
    private final Logs logs = new Logs();
    /** The config flags (each keeps its default). */
    public final Config g = new Config();
    private p_2 serviceClient;

    public MeasurementHost(Context context) {
        this.a = context;
    }

    public Logs B() {
        return logs;
    }

    /** Whether measurement is enabled: analytics is not rebuilt, so it is not. */
    public boolean h() {
        return false;
    }

    public Utils r() {
        return new Utils();
    }

    /** The service client. */
    public synchronized p_2 x() {
        if (serviceClient == null) {
            serviceClient = new p_2(this);
        }
        return serviceClient;
    }

    public Ids d() {
        return new Ids();
    }

    public static final class Utils {
        /** The event for a name and its parameters, or null without a name. */
        public r_2 J(String appId, String name, Bundle params, String origin, long time, boolean checkOrigin, boolean checkName) {
            return TextUtils.isEmpty(name) ? null : new r_2(name, params, origin, time);
        }
    }

    public static final class Config {
        public Object n(String appId, z2_2 flag) {
            return flag.defaultValue;
        }
    }

    public final class Ids {
        /** The app id: the package name. */
        public String k() {
            return a.getPackageName();
        }
    }

    public static final class Logs {
        public final Level f = new Level(Log.ERROR);
        public final Level m = new Level(Log.VERBOSE);
        public final Level n = new Level(Log.DEBUG);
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

        public void c(String message, Object arg1, Object arg2) {
            Log.println(priority, "FA", message + ": " + arg1 + ", " + arg2);
        }
    }
}

// Stand-in for Material's SnackbarManager (snackbar.i_2): one snackbar shown at a time, the next one queued, each dismissed after its duration.
package com.google.android.material.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class i_2 {
    private static i_2 instance;

    /** The lock. */
    public final Object a = new Object();
    /** Main-thread handler; its messages carry the record whose time is up. */
    public final Handler b = new Handler(Looper.getMainLooper(), message -> {
        timeout((c_2) message.obj);
        return true;
    });
    /** The record shown now. */
    public c_2 c;
    /** The record waiting to be shown. */
    public c_2 d;

    public static i_2 b() {
        if (instance == null) {
            instance = new i_2();
        }
        return instance;
    }

    /** Whether callback is the one shown now. */
    public boolean c(b_2 callback) {
        return c != null && c.a == callback;
    }

    /** Whether callback is the one waiting. */
    public boolean d(b_2 callback) {
        return d != null && d.a == callback;
    }

    /** Asks record's snackbar to go away with the given event; false if it has none. */
    public boolean a(c_2 record, int event) {
        if (record.a == null) {
            return false;
        }
        b.removeCallbacksAndMessages(record);
        record.a.dismiss(event);
        return true;
    }

    /** Schedules the end of record's time: LENGTH_INDEFINITE (-2) never ends, LENGTH_SHORT (-1) 1500 ms, LENGTH_LONG (0) 2750 ms, else its own ms. */
    public void g(c_2 record) {
        if (record.b == -2) {
            return;
        }
        int millis = record.b > 0 ? record.b : record.b == -1 ? 1500 : 2750;
        b.removeCallbacksAndMessages(record);
        b.sendMessageDelayed(Message.obtain(b, 0, record), millis);
    }

    /** Shows the waiting record, if any. */
    public void h() {
        if (d != null) {
            c = d;
            d = null;
            if (c.a != null) {
                c.a.show();
            } else {
                c = null;
            }
        }
    }

    void shown(b_2 callback) {
        synchronized (a) {
            if (c(callback)) {
                g(c);
            }
        }
    }

    void dismissed(b_2 callback) {
        synchronized (a) {
            if (c(callback)) {
                c = null;
                h();
            }
        }
    }

    private void timeout(c_2 record) {
        synchronized (a) {
            if (c == record || d == record) {
                a(record, 2);
            }
        }
    }

    /** A snackbar's side of the manager. */
    public interface b_2 {
        void show();

        void dismiss(int event);
    }

    /** A record: the snackbar's callback (a) and its duration (b). */
    public static class c_2 {
        public final b_2 a;
        public int b;

        public c_2(int duration, b_2 callback) {
            a = callback;
            b = duration;
        }
    }
}

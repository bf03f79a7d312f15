// Stand-in for Material's SnackbarManager: one snackbar shown at a time, the next one queued, each dismissed after its duration.
package com.google.android.material.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class SnackbarManager {
    private static SnackbarManager instance;

    /** The lock. */
    public final Object lock = new Object();
    /** Main-thread handler; its messages carry the record whose time is up. */
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        handleTimeout((SnackbarRecord) message.obj);
        return true;
    });
    /** The record shown now. */
    public SnackbarRecord currentSnackbar;
    /** The record waiting to be shown. */
    public SnackbarRecord nextSnackbar;

    public static SnackbarManager getInstance() {
        if (instance == null) {
            instance = new SnackbarManager();
        }
        return instance;
    }

    /** Whether callback is the one shown now. */
    public boolean isCurrentSnackbarLocked(Callback callback) {
        return currentSnackbar != null && currentSnackbar.callback == callback;
    }

    /** Whether callback is the one waiting. */
    public boolean isNextSnackbarLocked(Callback callback) {
        return nextSnackbar != null && nextSnackbar.callback == callback;
    }

    /** Asks record's snackbar to go away with the given event; false if it has none. */
    public boolean cancelSnackbarLocked(SnackbarRecord record, int event) {
        if (record.callback == null) {
            return false;
        }
        handler.removeCallbacksAndMessages(record);
        record.callback.dismiss(event);
        return true;
    }

    /** Schedules the end of record's time: LENGTH_INDEFINITE (-2) never ends, LENGTH_SHORT (-1) 1500 ms, LENGTH_LONG (0) 2750 ms, else its own ms. */
    public void scheduleTimeoutLocked(SnackbarRecord record) {
        if (record.duration == -2) {
            return;
        }
        int millis = record.duration > 0 ? record.duration : record.duration == -1 ? 1500 : 2750;
        handler.removeCallbacksAndMessages(record);
        handler.sendMessageDelayed(Message.obtain(handler, 0, record), millis);
    }

    /** Shows the waiting record, if any. */
    public void showNextSnackbarLocked() {
        if (nextSnackbar != null) {
            currentSnackbar = nextSnackbar;
            nextSnackbar = null;
            if (currentSnackbar.callback != null) {
                currentSnackbar.callback.show();
            } else {
                currentSnackbar = null;
            }
        }
    }

    void onShown(Callback callback) {
        synchronized (lock) {
            if (isCurrentSnackbarLocked(callback)) {
                scheduleTimeoutLocked(currentSnackbar);
            }
        }
    }

    void onDismissed(Callback callback) {
        synchronized (lock) {
            if (isCurrentSnackbarLocked(callback)) {
                currentSnackbar = null;
                showNextSnackbarLocked();
            }
        }
    }

    private void handleTimeout(SnackbarRecord record) {
        synchronized (lock) {
            if (currentSnackbar == record || nextSnackbar == record) {
                cancelSnackbarLocked(record, 2);
            }
        }
    }

    /** A snackbar's side of the manager. */
    public interface Callback {
        void show();

        void dismiss(int event);
    }

    /** A record: the snackbar's callback and its duration. */
    public static class SnackbarRecord {
        public final Callback callback;
        public int duration;

        public SnackbarRecord(int duration, Callback callback) {
            this.callback = callback;
            this.duration = duration;
        }
    }
}

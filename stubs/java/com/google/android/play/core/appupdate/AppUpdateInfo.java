// Stand-in for Play Core's AppUpdateInfo: updateAvailability() (1 = no update); a(options), the library's internal intent lookup, finds none.
package com.google.android.play.core.appupdate;

import android.app.PendingIntent;

public final class AppUpdateInfo {
    private final int updateAvailability;

    public AppUpdateInfo(int availability) {
        this.updateAvailability = availability;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    /** The intent for an update of the given options; none, since no update is offered. */
    public PendingIntent a(AppUpdateOptions options) {
        return null;
    }
}

// Stand-in for Play Core's AppUpdateInfo (c5.a_2): field a is the availability (1 = no update).
package c5;

import android.app.PendingIntent;

public final class a_2 {
    public final int a;

    public a_2(int availability) {
        this.a = availability;
    }

    /** The intent for an update of the given options; none, since no update is offered. */
    public PendingIntent a(c_2 options) {
        return null;
    }
}

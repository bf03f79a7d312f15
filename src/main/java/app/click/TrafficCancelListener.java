/*
 * One static, stateless instance serves any dialog button whose click should just cancel its
 * dialog.
 */
package app.click;

import android.content.DialogInterface;

public final class TrafficCancelListener implements DialogInterface.OnClickListener {

    public static final TrafficCancelListener instance = new TrafficCancelListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}

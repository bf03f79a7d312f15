/*
 * A static, stateless instance shared by any dialog whose button should only cancel that dialog.
 */
package app.click;

import android.content.DialogInterface;

public final class ViewOnMapCancelListener implements DialogInterface.OnClickListener {

    public static final ViewOnMapCancelListener instance = new ViewOnMapCancelListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}

/*
 * A shared, stateless dialog button listener that only cancels the dialog it was clicked in, so
 * one instance serves any such dialog.
 */
package app.click;

import android.content.DialogInterface;

public final class FindAddressCancelListener implements DialogInterface.OnClickListener {

    public static final FindAddressCancelListener instance = new FindAddressCancelListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}

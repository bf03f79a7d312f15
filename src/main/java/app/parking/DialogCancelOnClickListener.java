package app.parking;

import android.content.DialogInterface;

/**
 * Keeps no state, so one shared instance serves as the cancel button of any dialog.
 */
public final class DialogCancelOnClickListener implements DialogInterface.OnClickListener {
    public static final DialogCancelOnClickListener INSTANCE = new DialogCancelOnClickListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }
}

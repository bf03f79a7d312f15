/*
 * Closes the given dialog on click. The branch for type 0 and the default branch both call
 * dismiss, so the type number does not change the result.
 */
package app.click;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {
    public final int type;
    public final Dialog dialog;

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }

    public DismissDialogListener(Dialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }
}

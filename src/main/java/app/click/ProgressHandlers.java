/*
 * Shows the given progress dialog and returns a Handler bound to the calling thread's looper,
 * ready for the caller to post work.
 */
package app.click;

import android.app.ProgressDialog;
import android.os.Handler;

public final class ProgressHandlers {
    public static Handler showAndCreateHandler(ProgressDialog dialog) {
        dialog.show();
        return new Handler();
    }
}

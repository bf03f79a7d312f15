// Stand-in for AndroidX AppCompat's AlertController; only its AlertParams (AlertController.b_2) is used.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertController {
    /** AlertParams: a context, title, message, positive/negative text and listener, cancelable. */
    public static class b_2 {
        public final Context a;
        public CharSequence d;
        public CharSequence f;
        public CharSequence g;
        public DialogInterface.OnClickListener h;
        public CharSequence i;
        public DialogInterface.OnClickListener j;
        public boolean k = true;

        public b_2(Context context) {
            a = context;
        }
    }
}

// Stand-in for AndroidX AppCompat's AlertDialog and its Builder: a framework AlertDialog made from AlertController.b_2 params.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertDialog extends android.app.AlertDialog {
    protected AlertDialog(AlertController.b_2 p) {
        super(p.a);
        if (p.d != null) {
            setTitle(p.d);
        }
        if (p.f != null) {
            setMessage(p.f);
        }
        if (p.g != null) {
            setButton(BUTTON_POSITIVE, p.g, p.h);
        }
        if (p.i != null) {
            setButton(BUTTON_NEGATIVE, p.i, p.j);
        }
        setCancelable(p.k);
    }

    public static class Builder {
        public final AlertController.b_2 a;

        public Builder(Context context) {
            a = new AlertController.b_2(context);
        }

        public Builder setMessage(CharSequence message) {
            a.f = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            a.k = cancelable;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            a.g = text;
            a.h = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            a.i = text;
            a.j = listener;
            return this;
        }

        public AlertDialog create() {
            return new AlertDialog(a);
        }

        public AlertDialog show() {
            AlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}

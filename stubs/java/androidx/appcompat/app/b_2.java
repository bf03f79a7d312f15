// Stand-in for AndroidX AppCompat's AlertDialog under its obfuscated name (b_2, builder b_2.a_2 with a() = create): the readable AlertDialog stand-in.
package androidx.appcompat.app;

import android.content.Context;

public class b_2 extends AlertDialog {
    b_2(AlertController.b_2 p) {
        super(p);
    }

    public static class a_2 extends AlertDialog.Builder {
        public a_2(Context context) {
            super(context);
        }

        public b_2 a() {
            return new b_2(a);
        }
    }
}

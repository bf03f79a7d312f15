// Stand-in for Play Core's app-update module (c5.i_2): built from the context; nothing more is used.
package c5;

import android.content.Context;

public final class i_2 {
    public i_2(Context context) {
    }
}

// Stand-in for Play Core's ReviewManager (k5.d_2): a is the review service, b the result handler.
package k5;

import android.os.Handler;
import android.os.Looper;

public final class d_2 {
    public final h_2 a;
    public final Handler b = new Handler(Looper.getMainLooper());

    public d_2(h_2 service) {
        this.a = service;
    }
}

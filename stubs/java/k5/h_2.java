// Stand-in for Play Core's review service (k5.h_2): always connected; requests run at once.
package k5;

import android.content.Context;

import n5.j_2;

import z2.z_2;

public final class h_2 {
    public static final z_2 c = new z_2("ReviewService");

    /** The connection to the Play Store's review service. */
    public final Connection a = new Connection();
    public final String b;
    public final Context d;

    public h_2(Context context) {
        this.d = context;
        this.b = context.getPackageName();
    }

    public static final class Connection {
        public void b(Runnable request, j_2 taskSource) {
            request.run();
        }
    }
}

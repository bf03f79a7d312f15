// Stand-in for androidx.browser's ICustomTabsService (a.b_2): a4 is warmup, c3 is newSession; a_2 is its Stub, a_2.a_3 the binder proxy (no Custom Tabs service here: both report false).
package a;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface b_2 extends IInterface {
    boolean a4(long flags) throws RemoteException;

    boolean c3(ads.util.b_2 callback) throws RemoteException;

    final class a_2 {
        public static int o;

        public static final class a_3 implements b_2 {
            private final IBinder remote;

            public a_3(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public boolean a4(long flags) {
                return false;
            }

            @Override
            public boolean c3(ads.util.b_2 callback) {
                return false;
            }
        }
    }
}

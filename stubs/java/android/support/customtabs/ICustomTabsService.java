// Stand-in for androidx.browser's ICustomTabsService with its Stub and the Stub's binder Proxy (no Custom Tabs service here: warmup and newSession report false).
package android.support.customtabs;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface ICustomTabsService extends IInterface {
    boolean warmup(long flags) throws RemoteException;

    boolean newSession(ads.util.b_2 callback) throws RemoteException;

    final class Stub {
        public static int o;

        public static final class Proxy implements ICustomTabsService {
            private final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public boolean warmup(long flags) {
                return false;
            }

            @Override
            public boolean newSession(ads.util.b_2 callback) {
                return false;
            }
        }
    }
}

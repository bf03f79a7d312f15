// Stand-in for a Google Mobile Ads SDK remote listener call (com.google.android.gms.internal.ads.zk): b(value) hands the value to a delegate.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface zk<T> {
    void b(T value) throws RemoteException;
}

// Stand-in for Play services measurement's remote service interface (com.google.android.gms.measurement.internal.d_2): h3 sends the current screen.
package com.google.android.gms.measurement.internal;

import android.os.RemoteException;

public interface d_2 {
    void h3(long id, String screenName, String screenClass, String packageName) throws RemoteException;
}

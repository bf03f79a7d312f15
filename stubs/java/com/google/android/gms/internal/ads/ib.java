// Stand-in for a Google Mobile Ads SDK internal (com.google.android.gms.internal.ads.ib): a remote mediation callback; S(error) reports a failure.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface ib {
    void S(Object error) throws RemoteException;
}

// Stand-in for a Google Mobile Ads SDK internal (com.google.android.gms.internal.ads.j8_2): a native ad image; f() is its wrapped drawable.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface j8_2 {
    m3.b_2 f() throws RemoteException;
}

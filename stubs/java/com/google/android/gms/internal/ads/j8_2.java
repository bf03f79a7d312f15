// Stand-in for a Google Mobile Ads SDK internal (com.google.android.gms.internal.ads.j8_2): a native ad image; f() is its wrapped drawable.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface j8_2 {
    IObjectWrapper f() throws RemoteException;
}

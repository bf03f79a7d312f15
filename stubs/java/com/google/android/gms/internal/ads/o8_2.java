// Stand-in for a Google Mobile Ads SDK internal (com.google.android.gms.internal.ads.o8_2): a native ad view's delegate.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface o8_2 {
    /** Sets the media content. */
    void O2(Object mediaContent) throws RemoteException;
}

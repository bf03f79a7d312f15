// Stand-in for the Google Mobile Ads SDK's internal ad loader interface (never named by the app): what r5_2.b() builds and AdLoader.c holds.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface IAdLoader {
    /** Loads one ad for the request (runner.og, as mapped by runner.wf). */
    void h0(Object request) throws RemoteException;
}

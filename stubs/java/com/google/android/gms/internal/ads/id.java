// Stand-in for a Google Mobile Ads SDK internal (com.google.android.gms.internal.ads.id): the SDK's crash reporter for a context and version.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

import runner.xq;

public class id {
    public static id d(Context context, xq versionInfo) {
        return new id();
    }

    public void a(Throwable error, String where) {
        Log.w("Ads", where, error);
    }
}

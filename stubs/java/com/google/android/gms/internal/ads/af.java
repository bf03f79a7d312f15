// Stand-in for a Google Mobile Ads SDK internal (com.google.android.gms.internal.ads.af): the SDK's shared state: e the context and f the version info, e(error, where) reports an error.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

import runner.xq;

public class af {
    public Context e;
    public xq f;

    public void e(Throwable error, String where) {
        Log.w("Ads", where, error);
    }
}

// Stand-in for a Google Mobile Ads SDK internal (com.google.android.gms.internal.ads.na): the JavaScript engine factory: b the context, c the script source, d the version info.
package com.google.android.gms.internal.ads;

import android.content.Context;

import runner.xq;

public class na {
    public final Context b;
    public final String c;
    public final xq d;

    public na(Context context, String source, xq versionInfo) {
        this.b = context;
        this.c = source;
        this.d = versionInfo;
    }
}

// Stand-in for the Google Mobile Ads SDK's AdLoader: holds the request mapper (a), the context (b) and the built loader (c), SDK-internal fields.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.IAdLoader;

import runner.wf;

public class AdLoader {
    public final wf a;
    public final Context b;
    public final IAdLoader c;

    public AdLoader(Context context, IAdLoader loader, wf mapper) {
        this.b = context;
        this.c = loader;
        this.a = mapper;
    }
}

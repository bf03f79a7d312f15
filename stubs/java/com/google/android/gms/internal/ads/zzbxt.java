// Stand-in for a Google Mobile Ads SDK internal (com.google.android.gms.internal.ads.zzbxt): the custom-tab interstitial adapter; a is its context.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class zzbxt {
    public final Context a;

    public zzbxt(Context context) {
        this.a = context;
    }
}

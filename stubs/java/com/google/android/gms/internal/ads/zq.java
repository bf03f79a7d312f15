// Stand-in for a Google Mobile Ads SDK internal (com.google.android.gms.internal.ads.zq): a video controller listener for an ad view and its media container.
package com.google.android.gms.internal.ads;

import android.view.ViewGroup;

public class zq<T> {
    public final T a;
    public final ViewGroup b;

    public zq(T adView, ViewGroup container) {
        this.a = adView;
        this.b = container;
    }
}

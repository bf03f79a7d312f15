// Stand-in for a Google Mobile Ads SDK internal (com.google.android.gms.internal.ads.l7_2): the fallback loader used when building an AdLoader fails; it loads nothing.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class l7_2 implements IAdLoader {
    public l7_2(m7_2 stub) {
    }

    @Override
    public void h0(Object request) {
        Log.w("Ads", "Fallback ad loader: no ad is loaded.");
    }
}

// Stand-in for a Google Mobile Ads SDK internal (com.google.android.gms.internal.ads.tp): an ad request tracker.
package com.google.android.gms.internal.ads;

public class tp {
    /** Records the request with the tracker (the stand-in keeps nothing). */
    public static void r(tp tracker, eo request) {
    }
}

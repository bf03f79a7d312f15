// Stand-in for a Google Mobile Ads SDK internal (com.google.android.gms.internal.ads.fr): turns an ad error into the form sent to a remote callback.
package com.google.android.gms.internal.ads;

public final class fr {
    public static Object a(g2.a_2 error) {
        return error;
    }
}

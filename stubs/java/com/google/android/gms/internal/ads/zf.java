// Stand-in for a Google Mobile Ads SDK internal (com.google.android.gms.internal.ads.zf): a class whose static J is read to make sure it is loaded.
package com.google.android.gms.internal.ads;

public final class zf {
    public static final int J = 0;
}

// Stand-in for a Google Mobile Ads SDK internal (com.google.android.gms.internal.ads.mh): native ad asset keys; B lists the media container keys (none in the stand-in).
package com.google.android.gms.internal.ads;

public final class mh {
    public static final Object B = new so();
}

// Stand-in for a Google Mobile Ads SDK internal (com.google.android.gms.internal.ads.nv): an immutable byte string; p is the empty one.
package com.google.android.gms.internal.ads;

public class nv {
    public static final nv p = new nv(new byte[0]);

    final byte[] bytes;

    public nv(byte[] bytes) {
        this.bytes = bytes;
    }
}

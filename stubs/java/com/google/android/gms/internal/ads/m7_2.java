// Stand-in for a Google Mobile Ads SDK internal (com.google.android.gms.internal.ads.m7_2): the empty loader stub an l7_2 wraps.
package com.google.android.gms.internal.ads;

public class m7_2 {
    public m7_2() {
    }
}

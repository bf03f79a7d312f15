// Stand-in for a Google Mobile Ads SDK internal (com.google.android.gms.internal.ads.le): a snapshot holder: h its lock, a the report builder (of a hx).
package com.google.android.gms.internal.ads;

public class le {
    public final Object h = new Object();
    public final aw a = new aw(new hx());
}

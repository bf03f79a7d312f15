// Stand-in for a Google Mobile Ads SDK internal (com.google.android.gms.internal.ads.lg): a mediation callback holder; p is the remote callback.
package com.google.android.gms.internal.ads;

public class lg {
    public Object p;
}

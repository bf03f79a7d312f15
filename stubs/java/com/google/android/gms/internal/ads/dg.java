// Stand-in for a Google Mobile Ads SDK internal (com.google.android.gms.internal.ads.dg): the ad web view; A is its client, if any.
package com.google.android.gms.internal.ads;

public class dg {
    public bg A;
}

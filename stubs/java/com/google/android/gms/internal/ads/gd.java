// Stand-in for a Google Mobile Ads SDK internal (com.google.android.gms.internal.ads.gd): an event dispatcher; r is its listener holder (a gl).
package com.google.android.gms.internal.ads;

public class gd {
    public Object r;
}

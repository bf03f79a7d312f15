// Stand-in for a Google Mobile Ads SDK internal (com.google.android.gms.internal.ads.ya): the mediation adapter creator handed to runner.fg.
package com.google.android.gms.internal.ads;

public class ya {
    public ya() {
    }
}

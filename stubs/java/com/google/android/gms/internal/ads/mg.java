// Stand-in for a Google Mobile Ads SDK internal (com.google.android.gms.internal.ads.mg): an ad web view as the SDK's tasks use it: P0() its client, H0 registers a GMSG handler.
package com.google.android.gms.internal.ads;

import runner.uu;

public class mg {
    private final bg client = new bg();

    public uu P0() {
        return client;
    }

    /** Registers a GMSG handler under the path (the stand-in's web view sends no messages). */
    public void H0(String path, Object handler) {
    }
}

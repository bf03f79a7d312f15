// Stand-in for a Google Mobile Ads SDK internal (com.google.android.gms.internal.ads.gl): a listener holder; d is told p0(event).
package com.google.android.gms.internal.ads;

import runner.mf;

public class gl {
    public Listener d;

    public interface Listener {
        void p0(mf event);
    }
}

// Stand-in for a Google Mobile Ads SDK internal (com.google.android.gms.ads.internal.overlay.b_2): an ad overlay; q is its video controller, if any.
package com.google.android.gms.ads.internal.overlay;

import com.google.android.gms.internal.ads.ag;

public class b_2 {
    public ag q;
}

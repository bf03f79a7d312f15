// Stand-in for a Google Mobile Ads SDK internal (com.google.android.gms.internal.ads.bg): the ad web view's client: b(uri) handles a GMSG, v is its page-loaded listener.
package com.google.android.gms.internal.ads;

import android.net.Uri;

import runner.oz;
import runner.uu;

public class bg implements uu {
    public oz v;

    /** Handles a GMSG (the stand-in has no handlers). */
    public void b(Uri uri) {
    }
}

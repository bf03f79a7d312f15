// Stand-in for a Google Mobile Ads SDK internal (com.google.android.gms.internal.ads.mm): the open-measurement impression owner, read by ads.util.AdUtils.
package com.google.android.gms.internal.ads;

public enum mm {
    NATIVE,
    NONE
}

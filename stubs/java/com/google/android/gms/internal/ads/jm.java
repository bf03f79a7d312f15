// Stand-in for a Google Mobile Ads SDK internal (com.google.android.gms.internal.ads.jm): the open-measurement impression type, read by ads.util.AdUtils.
package com.google.android.gms.internal.ads;

public enum jm {
    DEFINED_BY_JAVASCRIPT
}

// Stand-in for a Google Mobile Ads SDK internal (com.google.android.gms.internal.ads.lm): the open-measurement creative type, read by ads.util.AdUtils.
package com.google.android.gms.internal.ads;

public enum lm {
    DEFINED_BY_JAVASCRIPT
}

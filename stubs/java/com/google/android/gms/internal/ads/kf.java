// Stand-in for a Google Mobile Ads SDK internal (com.google.android.gms.internal.ads.kf): a video player listener that takes events as name/value strings.
package com.google.android.gms.internal.ads;

public interface kf extends jf {
    void c(String... nameValues);
}

// Stand-in for a Google Mobile Ads SDK internal (com.google.android.gms.internal.ads.jf): a video player listener.
package com.google.android.gms.internal.ads;

public interface jf {
}

// Stand-in for a Google Mobile Ads SDK internal (com.google.android.gms.internal.ads.ag): an overlay's video controller.
package com.google.android.gms.internal.ads;

public interface ag {
    void N();

    /** Sets the listener told of the video's events. */
    void W(zq<?> listener);
}

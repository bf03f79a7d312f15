// Stand-in for a Google Mobile Ads SDK internal (com.google.android.gms.internal.ads.ex): a report's image message.
package com.google.android.gms.internal.ads;

public class ex {
    nv bytes = nv.p;

    /** A new image message builder. */
    public static aw v() {
        return new aw(new ex());
    }

    /** Marks the image as a screenshot (the stand-in keeps no kind). */
    public static void x(ex image) {
    }

    public static void y(ex image, nv bytes) {
        image.bytes = bytes;
    }

    /** Marks the image as PNG (the stand-in keeps no format). */
    public static void z(ex image) {
    }
}

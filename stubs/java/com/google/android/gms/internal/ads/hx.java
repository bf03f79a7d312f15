// Stand-in for a Google Mobile Ads SDK internal (com.google.android.gms.internal.ads.hx): a report message holding images.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class hx {
    final List<ex> images = new ArrayList<>();

    public static void G(hx report, ex image) {
        report.images.add(image);
    }
}

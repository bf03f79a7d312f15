// Stand-in for a Google Mobile Ads SDK internal (com.google.android.gms.ads.internal.util.o_2): the SDK's utilities; i is the main-thread handler.
package com.google.android.gms.ads.internal.util;

import android.os.Handler;
import android.os.Looper;

public final class o_2 {
    public static final Handler i = new Handler(Looper.getMainLooper());
}

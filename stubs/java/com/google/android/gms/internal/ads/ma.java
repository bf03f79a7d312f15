// Stand-in for a Google Mobile Ads SDK internal (com.google.android.gms.internal.ads.ma): the JavaScript engine; o is its web view, a(task) runs a task for it.
package com.google.android.gms.internal.ads;

import android.content.Context;

import runner.xq;

public class ma {
    public final mg o = new mg();

    public ma(Context context, xq versionInfo) {
    }

    public static void a(Runnable task) {
        task.run();
    }
}

// Stand-in for the Google Mobile Ads SDK's MobileAds: initialize reports each adapter's status on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    /** The stand-in's only adapter is the SDK itself; it serves no network ads. */
    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        final Map<String, AdapterStatus> statuses = new LinkedHashMap<>();
        statuses.put("com.google.android.gms.ads.MobileAds", new AdapterStatus("Ready (stand-in, no network)", 0));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onInitializationComplete(new InitializationStatus(statuses));
                }
            }
        });
    }
}

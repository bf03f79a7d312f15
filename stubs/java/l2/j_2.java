// Stand-in for the Google Mobile Ads SDK's MobileAds (l2.j_2): initialize reports each adapter's status on the main thread.
package l2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

import q2.a_2;
import q2.b_2;
import q2.c_2;

public class j_2 {
    /** The stand-in's only adapter is the SDK itself; it serves no network ads. */
    public static void a(Context context, final c_2 listener) {
        final Map<String, a_2> statuses = new LinkedHashMap<>();
        statuses.put("com.google.android.gms.ads.MobileAds", new a_2("Ready (stand-in, no network)", 0));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.a(new b_2(statuses));
                }
            }
        });
    }
}

/*
 * Reports whether either Wi-Fi or mobile data currently has a connection, using the per-type
 * network lookup.
 */
package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobileNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        // A null info means the device reports no network of that type. Because && binds tighter
        // than ||, either connected type yields true.
        return wifiNetworkInfo != null && wifiNetworkInfo.isConnected() || (mobileNetworkInfo != null && mobileNetworkInfo.isConnected());
    }
}

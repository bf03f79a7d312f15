/*
 * Returns the app's minSdkVersion as a string, or an empty string when application info is
 * missing.
 */
package app.heartbeat.setup;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

public final class MinSdkVersionExtractor implements app.library.VersionComponents.VersionExtractor<Context> {
    public static final MinSdkVersionExtractor INSTANCE = new MinSdkVersionExtractor();

    @Override
    public final String extract(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // ApplicationInfo.minSdkVersion exists only from API level 24, so older devices also get
        // an empty string.
        return (applicationInfo == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.N) ? "" : String.valueOf(applicationInfo.minSdkVersion);
    }
}

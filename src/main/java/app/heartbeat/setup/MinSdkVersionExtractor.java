package app.heartbeat.setup;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

public final class MinSdkVersionExtractor implements app.library.VersionComponents.VersionExtractor {
    public static final MinSdkVersionExtractor INSTANCE = new MinSdkVersionExtractor();

    @Override
    public final String extract(Object obj) {
        ApplicationInfo applicationInfo = ((Context) obj).getApplicationInfo();
        // ApplicationInfo.minSdkVersion exists only from API 24, so older devices get an empty
        // string.
        return (applicationInfo == null || Build.VERSION.SDK_INT < 24) ? "" : String.valueOf(applicationInfo.minSdkVersion);
    }
}

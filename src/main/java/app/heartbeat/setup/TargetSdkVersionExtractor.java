/*
 * Returns the app's targetSdkVersion as a decimal string, or an empty string when the context
 * gives no application info.
 */
package app.heartbeat.setup;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class TargetSdkVersionExtractor implements app.library.VersionComponents.VersionExtractor<Context> {
    public static final TargetSdkVersionExtractor INSTANCE = new TargetSdkVersionExtractor();

    @Override
    public final String extract(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        return applicationInfo == null ? "" : String.valueOf(applicationInfo.targetSdkVersion);
    }
}

// Stand-in for Play Core's AppUpdateOptions: defaultOptions(type) makes the options for an update type.
package com.google.android.play.core.appupdate;

public final class AppUpdateOptions {
    public static AppUpdateOptions defaultOptions(int type) {
        return new AppUpdateOptions();
    }
}

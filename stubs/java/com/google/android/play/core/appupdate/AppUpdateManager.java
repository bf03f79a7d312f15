// Stand-in for Play Core's AppUpdateManager: getAppUpdateInfo reports that no update is available.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.tasks.Task;

public final class AppUpdateManager {
    private static final int UPDATE_NOT_AVAILABLE = 1;

    /** getAppUpdateInfo. */
    public Task getAppUpdateInfo() {
        Task<AppUpdateInfo> task = new Task<>();
        task.f(new AppUpdateInfo(UPDATE_NOT_AVAILABLE));
        return task;
    }

    /** startUpdateFlowForResult: with no update on offer no flow starts. */
    public boolean startUpdateFlowForResult(AppUpdateInfo info, int type, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        return false;
    }
}

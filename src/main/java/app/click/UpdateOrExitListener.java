/*
 * Ties the start screen to its update check and its exit. As a success listener, it starts an
 * update flow when availability 3 is reported, or availability 2 when a(...) for the default
 * options of type 1 returns non-null. As a completion listener, it closes the activity together
 * with the ones below it in the task.
 */
package app.click;

import android.content.IntentSender;

import com.smart.application.collection.mobilenumbertracker.activities.StartActivity;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;

public final class UpdateOrExitListener implements OnSuccessListener, OnCompleteListener {
    public final StartActivity activity;

    @Override
    public void onSuccess(Object result) {
        AppUpdateInfo updateInfo = (AppUpdateInfo) result;
        // Availability codes 2 (with an allowed immediate update) and 3 start the update flow.
        if ((updateInfo.updateAvailability() == 2 && updateInfo.a(AppUpdateOptions.defaultOptions(1)) != null) || updateInfo.updateAvailability() == 3) {
            try {
                // Same update type 1 and request code 123 as in ReviewRequestListener.
                activity.updateManager.startUpdateFlowForResult(updateInfo, 1, activity, 123);
            } catch (IntentSender.SendIntentException e) {
                // The error is only printed; the app stays open and no retry is made.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onComplete(Task task) {
        // Runs whatever the task's outcome, so after the review step chained by
        // ReviewRequestListener the screens close even if that step failed.
        activity.finishAffinity();
    }

    public UpdateOrExitListener(StartActivity activity, int ignored) {
        this.activity = activity;
    }
}

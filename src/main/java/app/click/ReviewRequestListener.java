/*
 * Serves as two Play Core task listeners for the start screen. As a completion listener, it takes
 * the review info and either builds a task directly or starts PlayCoreDialogWrapperActivity with a
 * result receiver; in both cases it then chains UpdateOrExitListener. As a success listener, it
 * checks the update info and may start an update flow.
 */
package app.click;

import android.content.Intent;
import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;

import com.smart.application.collection.mobilenumbertracker.activities.StartActivity;

public final class ReviewRequestListener implements OnSuccessListener, OnCompleteListener {
    public final StartActivity activity;

    @Override
    public void onSuccess(Object result) {
        AppUpdateInfo updateInfo = (AppUpdateInfo) result;
        // Unlike UpdateOrExitListener, only availability code 3 starts the update flow here.
        if (updateInfo.updateAvailability() == 3) {
            try {
                // Update type 1 and request code 123, so the activity gets this flow's result
                // under code 123.
                activity.updateManager.startUpdateFlowForResult(updateInfo, 1, activity, 123);
            } catch (IntentSender.SendIntentException e) {
                // A failed send is only printed; the flow is not retried.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onComplete(Task task) {
        // A failed review request does nothing more: no review screen and no exit listener.
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            k5.d_2 reviewManager = activity.reviewManager;
            Task flowTask;
            // Launch the in-app review flow unless it is already done.
            if (reviewInfo.c()) {
                flowTask = new Task<>();
                flowTask.f(null);
            } else {
                Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                // The wrapper activity gets the confirmation intent from the review info, the
                // window's system UI visibility flags and a result receiver.
                intent.putExtra("confirmation_intent", reviewInfo.a());
                intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                n5.j_2 completionSource = new n5.j_2<>();
                // The receiver is built from the review manager's b field and completionSource,
                // and flowTask is then taken from completionSource.a, so the follow-up waits on
                // that source's task.
                intent.putExtra("result_receiver", new k5.c_2(reviewManager.b, completionSource));
                activity.startActivity(intent);
                flowTask = completionSource.a;
            }
            // UpdateOrExitListener is attached on both paths, so the same follow-up always
            // happens.
            flowTask.addOnCompleteListener(new UpdateOrExitListener(activity, 1));
        }
    }

    public ReviewRequestListener(StartActivity activity, int ignored) {
        this.activity = activity;
    }
}

package app.click;

import android.content.IntentSender;

import com.smart.application.collection.mobilenumbertracker.activities.StartActivity;

/**
 * Registered for two results: f may start the update flow, and a closes the app.
 */
public final class UpdateOrExitListener implements n5.c_2, n5.a_2 {
    public final StartActivity activity;

    @Override
    public void f(Object result) {
        c5.a_2 updateInfo = (c5.a_2) result;
        // Availability codes 2 (with an allowed immediate update) and 3 start the update flow.
        if ((updateInfo.a == 2 && updateInfo.a(c5.c_2.c(1)) != null) || updateInfo.a == 3) {
            try {
                activity.updateManager.a(updateInfo, 1, activity, 123);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void a(n5.m_2 task) {
        // Runs whatever the task outcome, so every activity in the task affinity is finished.
        activity.finishAffinity();
    }

    /**
     * The int argument is ignored.
     */
    public UpdateOrExitListener(StartActivity activity, int ignored) {
        this.activity = activity;
    }
}

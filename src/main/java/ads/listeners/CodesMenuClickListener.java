/*
 * Handles two menu entries of CodesActivity: action 0 leads to STDActivity, and any other value
 * leads to PINActivity. Both entries share the activity's clickCount with
 * CodesButtonClickListener. On an even count the progress dialog is shown and a task runs after
 * 1.5 s. On an odd count the screen opens at once. In both cases the count is then raised and
 * saved under the Click key.
 */
package ads.listeners;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import app.ads.setup.ActivityActionTask;
import app.util.IntPrefs;

import com.smart.application.collection.mobilenumbertracker.R;
import com.smart.application.collection.mobilenumbertracker.codes.CodesActivity;
import com.smart.application.collection.mobilenumbertracker.codes.PINActivity;
import com.smart.application.collection.mobilenumbertracker.codes.STDActivity;

public final class CodesMenuClickListener implements View.OnClickListener {
    public final int action;
    public final CodesActivity activity;

    public CodesMenuClickListener(CodesActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                if (activity.clickCount % 2 == 0) {
                    activity.progressDialog.show();
                    // ActivityActionTask receives only the activity, so the screen it opens is
                    // decided in that class, not here.
                    new Handler().postDelayed(new ActivityActionTask(activity), 1500L);
                } else {
                    activity.startActivity(new Intent(activity, STDActivity.class));
                }
                // One counter serves both entries, so counts 0, 1 and 2 go delayed, direct,
                // delayed, whichever entry is pressed.
                activity.clickCount++;
                IntPrefs.saveInt(activity, activity.getString(R.string.Click), activity.clickCount);
                return;
            }
            default: {
                if (activity.clickCount % 2 == 0) {
                    activity.progressDialog.show();
                    // Action 0 of DelayedCodesLaunch opens PINActivity, the same screen as the
                    // direct branch below.
                    new Handler().postDelayed(new DelayedCodesLaunch(activity, 0), 1500L);
                } else {
                    activity.startActivity(new Intent(activity, PINActivity.class));
                }
                activity.clickCount++;
                IntPrefs.saveInt(activity, activity.getString(R.string.Click), activity.clickCount);
                return;
            }
        }
    }
}

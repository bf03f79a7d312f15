/*
 * Handles the two buttons of the codes screen, chosen by the action number given at construction:
 * 0 goes back, and any other value leads to ISDActivity. The open alternates on the activity's
 * clickCount, which is raised on both paths and saved under the R.string.Click key after each
 * open.
 */
package ads.listeners;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import app.util.IntPrefs;

import com.smart.application.collection.mobilenumbertracker.R;
import com.smart.application.collection.mobilenumbertracker.codes.CodesActivity;
import com.smart.application.collection.mobilenumbertracker.codes.ISDActivity;

public final class CodesButtonClickListener implements View.OnClickListener {
    public final int action;
    public final CodesActivity activity;

    public CodesButtonClickListener(CodesActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                activity.onBackPressed();
                return;
            }
            default: {
                // every second click shows the progress dialog and opens the screen after a delay
                if (activity.clickCount % 2 == 0) {
                    activity.progressDialog.show();
                    // On an even count, DelayedCodesLaunch with action 1 runs 1.5 s later to open
                    // ISDActivity and ask for the interstitial. For example, count 0 is delayed
                    // and count 1 opens at once.
                    new Handler().postDelayed(new DelayedCodesLaunch(activity, 1), 1500L);
                } else {
                    activity.startActivity(new Intent(activity, ISDActivity.class));
                }
                // Raised on both branches, so the next click takes the other branch.
                activity.clickCount++;
                IntPrefs.saveInt(activity, activity.getString(R.string.Click), activity.clickCount);
                return;
            }
        }
    }
}

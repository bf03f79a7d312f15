/*
 * Click handler for the main screen's menu buttons. Action 0 leads to user search and any other
 * value to call settings. On even click counts, it shows the progress dialog and posts a
 * DelayedNavigation task 1.5 s later. On odd counts, it starts the screen at once.
 */
package app.ui;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.smart.application.collection.mobilenumbertracker.R;
import com.smart.application.collection.mobilenumbertracker.mobilenumber.CallSettingActivity;
import com.smart.application.collection.mobilenumbertracker.mobilenumber.MobileNumberActivity;
import com.smart.application.collection.mobilenumbertracker.mobilenumber.SearchUserActivity;

import app.util.IntPrefs;

public final class MobileNumberMenuClickListener implements View.OnClickListener {
    public final int action;
    public final MobileNumberActivity activity;

    public MobileNumberMenuClickListener(MobileNumberActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 leads to the search screen, any other value to call settings. Both share the
        // activity's clickCount with the contacts button.
        switch (action) {
            case 0:
                if (activity.clickCount % 2 == 0) {
                    activity.progressDialog.show();
                    // DelayedNavigation opens search for any action other than 0, so 1 is passed
                    // here while call settings below passes 0.
                    new Handler().postDelayed(new DelayedNavigation(activity, 1), 1500);
                } else {
                    activity.startActivity(new Intent(activity, SearchUserActivity.class));
                }
                activity.clickCount++;
                // The saved count is shared with the contacts button, so a press on either moves
                // the parity for all of them: after one contacts click, a search click goes
                // straight through.
                IntPrefs.saveInt(activity, activity.getString(R.string.Click), activity.clickCount);
                break;
            default:
                if (activity.clickCount % 2 == 0) {
                    activity.progressDialog.show();
                    new Handler().postDelayed(new DelayedNavigation(activity, 0), 1500);
                } else {
                    activity.startActivity(new Intent(activity, CallSettingActivity.class));
                }
                activity.clickCount++;
                IntPrefs.saveInt(activity, activity.getString(R.string.Click), activity.clickCount);
                break;
        }
    }
}

package app.ui;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.smart.application.collection.mobilenumbertracker.R;
import com.smart.application.collection.mobilenumbertracker.mobilenumber.CallSettingActivity;
import com.smart.application.collection.mobilenumbertracker.mobilenumber.MobileNumberActivity;
import com.smart.application.collection.mobilenumbertracker.mobilenumber.SearchUserActivity;

import app.util.IntPrefs;

public final class MobileNumberMenuClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final MobileNumberActivity activity;

    public MobileNumberMenuClickListener(MobileNumberActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 leads to the search screen, any other value to call settings. Both share the
        // activity's clickStatus with the contacts button.
        switch (action) {
            case 0:
                MobileNumberActivity searchUserActivity = activity;
                if (searchUserActivity.clickStatus % 2 == 0) {
                    searchUserActivity.progressDialog.show();
                    // DelayedNavigation action 1 opens SearchUserActivity. Example: a count of 2
                    // delays, while 3 opens at once.
                    new Handler().postDelayed(new DelayedNavigation(activity, 1), 1500);
                } else {
                    searchUserActivity.startActivity(new Intent(activity, SearchUserActivity.class));
                }
                searchUserActivity.clickStatus++;
                IntPrefs.saveInt(activity, activity.getString(R.string.Click), searchUserActivity.clickStatus);
                break;
            default:
                MobileNumberActivity callSettingActivity = activity;
                if (callSettingActivity.clickStatus % 2 == 0) {
                    callSettingActivity.progressDialog.show();
                    // DelayedNavigation action 0 opens CallSettingActivity after the same 1500 ms
                    // wait.
                    new Handler().postDelayed(new DelayedNavigation(activity, 0), 1500);
                } else {
                    callSettingActivity.startActivity(new Intent(activity, CallSettingActivity.class));
                }
                callSettingActivity.clickStatus++;
                IntPrefs.saveInt(activity, activity.getString(R.string.Click), callSettingActivity.clickStatus);
                break;
        }
    }
}

/*
 * Handles LocationActivity's back button (kind 0) and its other button (any other kind), which
 * leads to ViewonMapActivity. That second path alternates on the activity's clickCount. After
 * every click the count is written to integer preferences under the key held in the Click string
 * resource.
 */
package app.click;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.smart.application.collection.mobilenumbertracker.R;
import com.smart.application.collection.mobilenumbertracker.activities.LocationActivity;
import com.smart.application.collection.mobilenumbertracker.activities.ViewonMapActivity;

import app.ads.setup.ActivityActionTask;
import app.util.IntPrefs;

public final class LocationClickListener implements View.OnClickListener {

    public final LocationActivity activity;
    public final int kind;

    public LocationClickListener(LocationActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                activity.onBackPressed();
                return;
            default:
                // Every other click goes through the delayed task instead of opening the map directly
                if (activity.clickCount % 2 == 0) {
                    // An even count shows the progress dialog and hands off to ActivityActionTask
                    // after 1500 ms. An odd count starts ViewonMapActivity at once.
                    activity.progressDialog.show();
                    new Handler().postDelayed(new ActivityActionTask(activity), 1500L);
                } else {
                    activity.startActivity(new Intent(activity.getApplicationContext(), ViewonMapActivity.class));
                }
                // Incremented after the choice is made. Starting from 0, the first click is
                // delayed, the second is direct, and the third is delayed again.
                activity.clickCount++;
                // Saved on every click, not only when the screen closes.
                IntPrefs.saveInt(activity, activity.getString(R.string.Click), activity.clickCount);
        }
    }
}

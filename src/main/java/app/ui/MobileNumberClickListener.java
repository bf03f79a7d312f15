/*
 * Click handler for the main screen. Action 0 acts as back. Any other action opens contacts, but
 * every other click first shows the progress dialog and runs a deferred action after 1.5 s. The
 * click count is shared with the activity and persisted.
 */
package app.ui;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import app.ads.setup.DeferredAction;
import app.util.IntPrefs;

import com.smart.application.collection.mobilenumbertracker.R;
import com.smart.application.collection.mobilenumbertracker.mobilenumber.ContactsActivity;
import com.smart.application.collection.mobilenumbertracker.mobilenumber.MobileNumberActivity;

public final class MobileNumberClickListener implements View.OnClickListener {
    public final int action;
    public final MobileNumberActivity activity;

    public MobileNumberClickListener(MobileNumberActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.onBackPressed();
                break;
            default:
                // Every other click waits behind the progress dialog first.
                if (activity.clickCount % 2 == 0) {
                    activity.progressDialog.show();
                    // The delayed action runs on the Handler of the thread that created it, here
                    // the UI thread, 1500 ms later.
                    new Handler().postDelayed(new DeferredAction(activity), 1500);
                } else {
                    activity.startActivity(new Intent(activity, ContactsActivity.class));
                }
                // The count rises after the choice is made. From 0, the first click takes the
                // delayed path, the second opens contacts directly, and the third is delayed
                // again.
                activity.clickCount++;
                // The count is saved under the string resource Click, so the alternation carries
                // over to the next launch.
                IntPrefs.saveInt(activity, activity.getString(R.string.Click), activity.clickCount);
                break;
        }
    }
}

/*
 * Handles the two buttons of PINActivity: action 0 goes back, and any other value leads toward
 * PinViewActivity. On an even clickCount the progress dialog shows and DeferredAction runs after
 * 1.5 s; on an odd count PinViewActivity opens at once. The count is raised either way and saved
 * under the Click key.
 */
package ads.listeners;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import app.ads.setup.DeferredAction;
import app.util.IntPrefs;

import com.smart.application.collection.mobilenumbertracker.R;
import com.smart.application.collection.mobilenumbertracker.codes.PINActivity;
import com.smart.application.collection.mobilenumbertracker.codes.PinViewActivity;

public final class PinClickListener implements View.OnClickListener {
    public final int action;
    public final PINActivity activity;

    public PinClickListener(PINActivity activity, int action) {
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
                if (activity.clickCount % 2 == 0) {
                    activity.progressDialog.show();
                    // DeferredAction receives only the activity, so the screen it opens is decided
                    // in that class.
                    new Handler().postDelayed(new DeferredAction(activity), 1500L);
                } else {
                    activity.startActivity(new Intent(activity, PinViewActivity.class));
                }
                // For example, counts 0, 1 and 2 go delayed, direct, delayed.
                activity.clickCount++;
                IntPrefs.saveInt(activity, activity.getString(R.string.Click), activity.clickCount);
                return;
            }
        }
    }
}

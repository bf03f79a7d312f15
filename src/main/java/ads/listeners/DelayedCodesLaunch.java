/*
 * Runs 1.5 s after a codes-screen click while the progress dialog is showing. Action 0 opens
 * PINActivity and any other value opens ISDActivity; the activity is then asked to show its
 * interstitial, and the dialog is closed.
 */
package ads.listeners;

import android.content.Intent;

import com.smart.application.collection.mobilenumbertracker.codes.CodesActivity;
import com.smart.application.collection.mobilenumbertracker.codes.ISDActivity;
import com.smart.application.collection.mobilenumbertracker.codes.PINActivity;

public final class DelayedCodesLaunch implements Runnable {
    public final int action;
    public final CodesActivity activity;

    public DelayedCodesLaunch(CodesActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                activity.startActivity(new Intent(activity, PINActivity.class));
                // The dialog is dismissed only after the start and the ad call, so it stays up
                // until both have been issued.
                activity.showInterstitial();
                activity.progressDialog.dismiss();
                return;
            }
            default: {
                activity.startActivity(new Intent(activity, ISDActivity.class));
                activity.showInterstitial();
                activity.progressDialog.dismiss();
                return;
            }
        }
    }
}

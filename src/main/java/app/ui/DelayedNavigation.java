/*
 * Runnable posted after the progress dialog has shown for a delay. Action 0 opens call settings
 * and any other value opens user search. Both paths then show an interstitial ad and dismiss the
 * dialog.
 */
package app.ui;

import android.content.Intent;

import com.smart.application.collection.mobilenumbertracker.mobilenumber.CallSettingActivity;
import com.smart.application.collection.mobilenumbertracker.mobilenumber.MobileNumberActivity;
import com.smart.application.collection.mobilenumbertracker.mobilenumber.SearchUserActivity;

public final class DelayedNavigation implements Runnable {
    public final int action;
    public final MobileNumberActivity activity;

    public DelayedNavigation(MobileNumberActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                // The new screen starts first, then the ad is shown and the dialog dismissed, all
                // on the thread that runs this task.
                activity.startActivity(new Intent(activity, CallSettingActivity.class));
                activity.showInterstitialAd();
                activity.progressDialog.dismiss();
                break;
            default:
                activity.startActivity(new Intent(activity, SearchUserActivity.class));
                activity.showInterstitialAd();
                activity.progressDialog.dismiss();
                break;
        }
    }
}

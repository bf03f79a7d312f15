/*
 * A Runnable that MainActivity's menu listeners post with a 1000 ms delay. It opens one of four
 * screens chosen by index, then shows MainActivity's interstitial and dismisses the progress
 * dialog the listener showed before posting it. Index 0 opens ParkingActivity, 1 opens
 * MobileNumberActivity, 2 opens NavigationActivity, and any other value opens CodesActivity, so
 * the listeners pass 3 to reach the codes screen.
 */
package app.click;

import android.content.Intent;

import com.smart.application.collection.mobilenumbertracker.activities.MainActivity;
import com.smart.application.collection.mobilenumbertracker.codes.CodesActivity;
import com.smart.application.collection.mobilenumbertracker.mobilenumber.MobileNumberActivity;
import com.smart.application.collection.mobilenumbertracker.navigation.NavigationActivity;
import com.smart.application.collection.mobilenumbertracker.parking.ParkingActivity;

public final class MainActivityDelayedLauncher implements Runnable {
    /**
     * Fixed at construction and never range-checked, because the switch sends any unknown value to
     * the default screen.
     */
    public final int index;
    public final MainActivity activity;

    public MainActivityDelayedLauncher(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int index = this.index;
        MainActivity mainActivity = this.activity;
        switch (index) {
            case 0:
                mainActivity.startActivity(new Intent(mainActivity, ParkingActivity.class));
                // Every branch ends with the same two steps in the same order; only the Intent
                // target differs.
                mainActivity.showInterstitial();
                // progressDialog must be non-null here, since it is the same field the listener
                // called show on before posting this runnable.
                mainActivity.progressDialog.dismiss();
                return;
            case 1:
                mainActivity.startActivity(new Intent(mainActivity, MobileNumberActivity.class));
                mainActivity.showInterstitial();
                mainActivity.progressDialog.dismiss();
                return;
            case 2:
                mainActivity.startActivity(new Intent(mainActivity, NavigationActivity.class));
                mainActivity.showInterstitial();
                mainActivity.progressDialog.dismiss();
                return;
            default:
                mainActivity.startActivity(new Intent(mainActivity, CodesActivity.class));
                mainActivity.showInterstitial();
                mainActivity.progressDialog.dismiss();
                return;
        }
    }
}

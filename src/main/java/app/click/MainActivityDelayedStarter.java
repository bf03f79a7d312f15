/*
 * A Runnable that MainActivity's menu listeners post with a 1000 ms delay. It opens one of four
 * screens chosen by index, shows MainActivity's interstitial and dismisses the progress dialog
 * shown before posting. Index 0 opens TrafficActivity, 1 opens BelriTecActivity, 2 opens
 * FindAddressActivity and any other value opens LocationActivity, so the listeners pass 3 to reach
 * LocationActivity.
 */
package app.click;

import android.content.Intent;

import com.smart.application.collection.mobilenumbertracker.activities.FindAddressActivity;
import com.smart.application.collection.mobilenumbertracker.activities.LocationActivity;
import com.smart.application.collection.mobilenumbertracker.activities.MainActivity;
import com.smart.application.collection.mobilenumbertracker.activities.TrafficActivity;
import com.smart.application.collection.mobilenumbertracker.belritec.BelriTecActivity;

public final class MainActivityDelayedStarter implements Runnable {
    /**
     * Set once by the constructor; values outside 0 to 2 are not rejected but fall through to
     * LocationActivity.
     */
    public final int index;
    public final MainActivity activity;

    public MainActivityDelayedStarter(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int index = this.index;
        MainActivity mainActivity = this.activity;
        switch (index) {
            case 0:
                mainActivity.startActivity(new Intent(mainActivity, TrafficActivity.class));
                mainActivity.showInterstitial();
                // progressDialog must be non-null here, since it is the same field the listener
                // called show on before posting this runnable.
                mainActivity.progressDialog.dismiss();
                return;
            case 1:
                mainActivity.startActivity(new Intent(mainActivity, BelriTecActivity.class));
                mainActivity.showInterstitial();
                mainActivity.progressDialog.dismiss();
                return;
            case 2:
                mainActivity.startActivity(new Intent(mainActivity, FindAddressActivity.class));
                mainActivity.showInterstitial();
                mainActivity.progressDialog.dismiss();
                return;
            default:
                mainActivity.startActivity(new Intent(mainActivity, LocationActivity.class));
                mainActivity.showInterstitial();
                mainActivity.progressDialog.dismiss();
                return;
        }
    }
}

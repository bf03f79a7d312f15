/*
 * Handles clicks on four more MainActivity menu entries, chosen by index: 0 is mobile number, 1 is
 * traffic, 2 is navigation and any other value is parking. It uses the same even/odd scheme on
 * MainActivity.clickCount as MainMenuClickListener, so clicks on either listener's entries advance
 * one shared counter. An even count shows the progress dialog and posts a delayed launcher or
 * starter for 1000 ms; an odd count starts the screen directly. After either path the count is
 * incremented and written with IntPrefs. Traffic, navigation and parking first need the gps
 * provider; mobile number does not.
 */
package app.click;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.smart.application.collection.mobilenumbertracker.R;
import com.smart.application.collection.mobilenumbertracker.activities.MainActivity;
import com.smart.application.collection.mobilenumbertracker.activities.TrafficActivity;
import com.smart.application.collection.mobilenumbertracker.mobilenumber.MobileNumberActivity;
import com.smart.application.collection.mobilenumbertracker.navigation.NavigationActivity;
import com.smart.application.collection.mobilenumbertracker.parking.ParkingActivity;

import app.util.IntPrefs;

public final class MainMenuNavClickListener implements View.OnClickListener {
    /**
     * Picks the entry; anything outside 0 to 2 is treated as parking.
     */
    public final int index;
    public final MainActivity activity;

    public MainMenuNavClickListener(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    // Every second click shows the progress dialog and opens the screen after a delay
    @Override
    public final void onClick(View v) {
        int index = this.index;
        MainActivity mainActivity = this.activity;
        switch (index) {
            case 0:
                int mobileCount = mainActivity.clickCount;
                // Example: a count of 0 is even, so the dialog shows and Launcher index 1 opens
                // MobileNumberActivity a second later. The count becomes 1, so the next menu
                // click, on any entry, opens its screen directly.
                if (mobileCount % 2 == 0) {
                    mainActivity.progressDialog.show();
                    new Handler().postDelayed(new MainActivityDelayedLauncher(mainActivity, 1), 1000L);
                } else {
                    mainActivity.startActivity(new Intent(mainActivity, MobileNumberActivity.class));
                }
                int mobileNewCount = mainActivity.clickCount + 1;
                mainActivity.clickCount = mobileNewCount;
                IntPrefs.saveInt(mainActivity, mainActivity.getString(R.string.Click), mobileNewCount);
                return;
            case 1:
                // When the gps provider is off, no screen opens and clickCount is not advanced;
                // the GPS dialog appears only if the activity is not finishing.
                if (mainActivity.locationManager.isProviderEnabled("gps")) {
                    int trafficCount = mainActivity.clickCount;
                    if (trafficCount % 2 == 0) {
                        mainActivity.progressDialog.show();
                        // Starter index 0 opens TrafficActivity, matching the direct path below.
                        new Handler().postDelayed(new MainActivityDelayedStarter(mainActivity, 0), 1000L);
                    } else {
                        mainActivity.startActivity(new Intent(mainActivity, TrafficActivity.class));
                    }
                    int trafficNewCount = mainActivity.clickCount + 1;
                    mainActivity.clickCount = trafficNewCount;
                    IntPrefs.saveInt(mainActivity, mainActivity.getString(R.string.Click), trafficNewCount);
                    return;
                } else if (mainActivity.isFinishing()) {
                    return;
                } else {
                    mainActivity.showGpsDialog();
                    return;
                }
            case 2:
                if (mainActivity.locationManager.isProviderEnabled("gps")) {
                    int navigationCount = mainActivity.clickCount;
                    if (navigationCount % 2 == 0) {
                        mainActivity.progressDialog.show();
                        // Launcher index 2 opens NavigationActivity.
                        new Handler().postDelayed(new MainActivityDelayedLauncher(mainActivity, 2), 1000L);
                    } else {
                        mainActivity.startActivity(new Intent(mainActivity, NavigationActivity.class));
                    }
                    // Nothing changes clickCount between the read above and this write, because
                    // the posted runnable runs later on the same thread's looper.
                    int navigationNewCount = mainActivity.clickCount + 1;
                    mainActivity.clickCount = navigationNewCount;
                    IntPrefs.saveInt(mainActivity, mainActivity.getString(R.string.Click), navigationNewCount);
                    return;
                } else if (mainActivity.isFinishing()) {
                    return;
                } else {
                    mainActivity.showGpsDialog();
                    return;
                }
            default:
                // Parking also needs GPS, and this default branch catches any index not listed
                // above.
                if (mainActivity.locationManager.isProviderEnabled("gps")) {
                    int parkingCount = mainActivity.clickCount;
                    if (parkingCount % 2 == 0) {
                        mainActivity.progressDialog.show();
                        // Launcher index 0 opens ParkingActivity.
                        new Handler().postDelayed(new MainActivityDelayedLauncher(mainActivity, 0), 1000L);
                    } else {
                        mainActivity.startActivity(new Intent(mainActivity, ParkingActivity.class));
                    }
                    int parkingNewCount = mainActivity.clickCount + 1;
                    mainActivity.clickCount = parkingNewCount;
                    // The key comes from the R.string.Click resource, the same one
                    // MainMenuClickListener uses, so both listeners write the same stored counter.
                    IntPrefs.saveInt(mainActivity, mainActivity.getString(R.string.Click), parkingNewCount);
                    return;
                } else if (mainActivity.isFinishing()) {
                    return;
                } else {
                    mainActivity.showGpsDialog();
                    return;
                }
        }
    }
}

/*
 * Handles clicks on four MainActivity menu entries, chosen by index: 0 is location, 1 is codes, 2
 * is the BelriTec screen and any other value is find-address. Each click reads MainActivity's
 * shared clickCount. An even count shows the progress dialog and posts a
 * MainActivityDelayedStarter or MainActivityDelayedLauncher for 1000 ms, which opens the screen
 * and shows the interstitial, while an odd count opens the screen at once. The count is then
 * incremented and saved with IntPrefs under the key in R.string.Click. The location and
 * find-address entries first require the gps provider.
 */
package app.click;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.smart.application.collection.mobilenumbertracker.R;
import com.smart.application.collection.mobilenumbertracker.activities.FindAddressActivity;
import com.smart.application.collection.mobilenumbertracker.activities.LocationActivity;
import com.smart.application.collection.mobilenumbertracker.activities.MainActivity;
import com.smart.application.collection.mobilenumbertracker.codes.CodesActivity;
import com.smart.application.collection.mobilenumbertracker.belritec.BelriTecActivity;

import app.util.IntPrefs;

public final class MainMenuClickListener implements View.OnClickListener {
    /**
     * Picks which entry this listener serves; any value other than 0, 1 and 2 takes the
     * find-address branch.
     */
    public final int index;
    public final MainActivity activity;

    public MainMenuClickListener(MainActivity activity, int index) {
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
                // With the gps provider off, no screen opens and clickCount is left unchanged;
                // showGpsDialog is skipped while the activity is finishing.
                if (mainActivity.locationManager.isProviderEnabled("gps")) {
                    int locationCount = mainActivity.clickCount;
                    // In Java a negative odd number gives -1 from % 2, not 1, so if clickCount
                    // ever wraps past Integer.MAX_VALUE, odd values still take the direct path.
                    if (locationCount % 2 == 0) {
                        mainActivity.progressDialog.show();
                        // Starter index 3 falls to its default branch, which opens
                        // LocationActivity, the same screen the odd-count path starts directly.
                        new Handler().postDelayed(new MainActivityDelayedStarter(mainActivity, 3), 1000L);
                    } else {
                        mainActivity.startActivity(new Intent(mainActivity, LocationActivity.class));
                    }
                    // clickCount is read again here; the posted runnable has not run yet, so it
                    // still equals locationCount. Example: a count of 4 takes the delayed path and
                    // becomes 5, so the next click on any entry opens its screen directly and
                    // stores 6.
                    int locationNewCount = mainActivity.clickCount + 1;
                    mainActivity.clickCount = locationNewCount;
                    // Runs after both the delayed and the direct path, so the stored value matches
                    // clickCount once this call returns.
                    IntPrefs.saveInt(mainActivity, mainActivity.getString(R.string.Click), locationNewCount);
                    return;
                } else if (mainActivity.isFinishing()) {
                    return;
                } else {
                    mainActivity.showGpsDialog();
                    return;
                }
            case 1:
                int codesCount = mainActivity.clickCount;
                if (codesCount % 2 == 0) {
                    mainActivity.progressDialog.show();
                    // Launcher index 3 hits its default branch, which opens CodesActivity; the
                    // codes entry needs no GPS check.
                    new Handler().postDelayed(new MainActivityDelayedLauncher(mainActivity, 3), 1000L);
                } else {
                    mainActivity.startActivity(new Intent(mainActivity, CodesActivity.class));
                }
                int codesNewCount = mainActivity.clickCount + 1;
                mainActivity.clickCount = codesNewCount;
                IntPrefs.saveInt(mainActivity, mainActivity.getString(R.string.Click), codesNewCount);
                return;
            case 2:
                int flashCount = mainActivity.clickCount;
                if (flashCount % 2 == 0) {
                    mainActivity.progressDialog.show();
                    // Starter index 1 opens BelriTecActivity.
                    new Handler().postDelayed(new MainActivityDelayedStarter(mainActivity, 1), 1000L);
                } else {
                    mainActivity.startActivity(new Intent(mainActivity, BelriTecActivity.class));
                }
                int flashNewCount = mainActivity.clickCount + 1;
                mainActivity.clickCount = flashNewCount;
                IntPrefs.saveInt(mainActivity, mainActivity.getString(R.string.Click), flashNewCount);
                return;
            default:
                // This default branch also catches any unexpected index, and like case 0 it
                // requires the gps provider.
                if (mainActivity.locationManager.isProviderEnabled("gps")) {
                    int addressCount = mainActivity.clickCount;
                    if (addressCount % 2 == 0) {
                        mainActivity.progressDialog.show();
                        // Starter index 2 opens FindAddressActivity, matching the direct path
                        // below.
                        new Handler().postDelayed(new MainActivityDelayedStarter(mainActivity, 2), 1000L);
                    } else {
                        mainActivity.startActivity(new Intent(mainActivity, FindAddressActivity.class));
                    }
                    int addressNewCount = mainActivity.clickCount + 1;
                    mainActivity.clickCount = addressNewCount;
                    IntPrefs.saveInt(mainActivity, mainActivity.getString(R.string.Click), addressNewCount);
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

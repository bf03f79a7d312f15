/*
 * Routes a dialog button click to one of seven screens. Each constructor stores its screen in
 * target and a kind code from 0 to 6, and onClick switches on that kind to cast target back and
 * act on it. Most kinds open the system location settings. Kind 2 asks for runtime permissions
 * instead, and kind 5 opens the notification listener settings. Neither the dialog nor which is
 * read, so every button this listener is attached to does the same thing.
 */
package app.click;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;

import com.smart.application.collection.mobilenumbertracker.activities.FindAddressActivity;
import com.smart.application.collection.mobilenumbertracker.activities.MainActivity;
import com.smart.application.collection.mobilenumbertracker.activities.StartActivity;
import com.smart.application.collection.mobilenumbertracker.activities.TrafficActivity;
import com.smart.application.collection.mobilenumbertracker.activities.ViewonMapActivity;
import com.smart.application.collection.mobilenumbertracker.belritec.BelriTecActivity;
import com.smart.application.collection.mobilenumbertracker.parking.ParkingActivity;

public final class ActivityDialogListener implements DialogInterface.OnClickListener {

    /**
     * Held as Object. The same constructor also sets kind, and that pairing is what makes the
     * matching cast in onClick succeed.
     */
    public final Object target;
    /**
     * Only the constructors set this, to a value from 0 to 6, so the default branch is reached
     * only for kind 6 (ParkingActivity).
     */
    public final int kind;

    public ActivityDialogListener(FindAddressActivity activity) { target = activity; kind = 0; }
    public ActivityDialogListener(MainActivity activity) { target = activity; kind = 1; }
    public ActivityDialogListener(StartActivity activity) { target = activity; kind = 2; }
    public ActivityDialogListener(TrafficActivity activity) { target = activity; kind = 3; }
    public ActivityDialogListener(ViewonMapActivity activity) { target = activity; kind = 4; }
    public ActivityDialogListener(BelriTecActivity activity) { target = activity; kind = 5; }
    public ActivityDialogListener(ParkingActivity activity) { target = activity; kind = 6; }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            // Kinds 0, 1, 3, 4 and 6 all open the system location settings; 3 and 4 for a result
            // with request code 200, which their screens' onActivityResult reads.
            case 0:
                FindAddressActivity findAddress = (FindAddressActivity) target;
                findAddress.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                return;
            case 1:
                MainActivity main = (MainActivity) target;
                main.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                return;
            case 2:
                StartActivity start = (StartActivity) target;
                // All five permissions are asked for in one system prompt. StartActivity's
                // onRequestPermissionsResult receives the answer with request code 200.
                start.requestPermissions(new String[]{"android.permission.ACCESS_COARSE_LOCATION",
                        "android.permission.ACCESS_FINE_LOCATION", "android.permission.READ_CONTACTS",
                        "android.permission.CALL_PHONE", "android.permission.CAMERA"}, 200);
                return;
            case 3:
                TrafficActivity traffic = (TrafficActivity) target;
                traffic.startActivityForResult(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"), 200);
                return;
            case 4:
                ViewonMapActivity viewMap = (ViewonMapActivity) target;
                viewMap.startActivityForResult(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"), 200);
                return;
            case 5:
                BelriTecActivity flash = (BelriTecActivity) target;
                // Below API 22 this click does nothing. Otherwise BelriTecActivity gets the
                // result with request code 2.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    flash.startActivityForResult(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"), 2);
                }
                return;
            // Only kind 6 gets here. Like kinds 0 and 1, it opens the settings without waiting for
            // a result.
            default:
                ParkingActivity parking = (ParkingActivity) target;
                parking.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                return;
        }
    }
}

package app.click;

import android.content.DialogInterface;

import com.smart.application.collection.mobilenumbertracker.activities.LocationActivity;

public final class LocationCancelListener implements DialogInterface.OnClickListener {

    /**
     * Holds no state, so one shared instance serves every dialog; clicking only cancels it.
     */
    public static final LocationCancelListener instance = new LocationCancelListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int value = LocationActivity.initialState;
        dialog.cancel();
    }
}

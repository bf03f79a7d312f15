/*
 * The same four-button handler as FindAddressClickListener, for TrafficActivity. Kind 0 goes back
 * and 1 toggles the options panel. Kind 2 sets satellite and any other kind sets hybrid, each
 * closing the panel.
 */
package app.click;

import android.view.View;

import com.smart.application.collection.mobilenumbertracker.activities.TrafficActivity;

public final class TrafficClickListener implements View.OnClickListener {

    public final TrafficActivity activity;
    public final int kind;

    public TrafficClickListener(TrafficActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                activity.onBackPressed();
                return;
            case 1:
                // Anything but VISIBLE, including INVISIBLE, is treated as hidden and gets shown.
                if (activity.optionLayout.getVisibility() == View.VISIBLE) {
                    activity.optionLayout.setVisibility(View.GONE);
                } else {
                    activity.optionLayout.setVisibility(View.VISIBLE);
                }
                return;
            case 2:
                // In GoogleMap, 2 is the satellite type and 4 below is the hybrid type.
                activity.googleMap.setMapType(2);
                activity.optionLayout.setVisibility(View.GONE);
                return;
            default:
                activity.googleMap.setMapType(4);
                activity.optionLayout.setVisibility(View.GONE);
        }
    }
}

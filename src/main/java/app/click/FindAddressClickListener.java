/*
 * Handles four FindAddressActivity buttons, told apart by the kind passed to the constructor. Kind
 * 0 goes back, and 1 shows or hides the map-type options panel. Kind 2 sets GoogleMap's satellite
 * type, and any other kind sets hybrid; both then close the panel.
 */
package app.click;

import android.view.View;

import com.smart.application.collection.mobilenumbertracker.activities.FindAddressActivity;

public final class FindAddressClickListener implements View.OnClickListener {

    public final FindAddressActivity activity;
    public final int kind;

    public FindAddressClickListener(FindAddressActivity activity, int kind) {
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
                // Anything but VISIBLE, including INVISIBLE, counts as hidden, so the panel is
                // shown.
                if (activity.optionsLayout.getVisibility() == View.VISIBLE) {
                    activity.optionsLayout.setVisibility(View.GONE);
                } else {
                    activity.optionsLayout.setVisibility(View.VISIBLE);
                }
                return;
            case 2:
                activity.map.setMapType(2);
                activity.optionsLayout.setVisibility(View.GONE);
                return;
            default:
                activity.map.setMapType(4);
                activity.optionsLayout.setVisibility(View.GONE);
        }
    }
}

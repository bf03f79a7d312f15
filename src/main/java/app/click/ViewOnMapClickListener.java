/*
 * Handles ViewonMapActivity's refresh button (kind 0), its options toggle (1) and two map-type
 * buttons (2 for satellite, any other kind for hybrid). Refresh calls the activity's
 * ensureGpsEnabled and then setupMap. It then spins the refresh button.
 */
package app.click;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.smart.application.collection.mobilenumbertracker.activities.ViewonMapActivity;

public final class ViewOnMapClickListener implements View.OnClickListener {

    public final ViewonMapActivity activity;
    public final int kind;

    public ViewOnMapClickListener(ViewonMapActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                activity.ensureGpsEnabled();
                activity.setupMap();
                // Two full turns, 0 to 720 degrees, about the button's own centre (0.5 of its
                // width and height).
                RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 720.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                // 750 ms at constant speed, which is 720 / 0.75 = 960 degrees per second.
                rotateAnimation.setDuration(750L);
                rotateAnimation.setInterpolator(new LinearInterpolator());
                activity.refreshButton.startAnimation(rotateAnimation);
                return;
            case 1:
                // Anything but VISIBLE, including INVISIBLE, counts as hidden and is made visible.
                if (activity.optionLayout.getVisibility() == View.VISIBLE) {
                    activity.optionLayout.setVisibility(View.GONE);
                } else {
                    activity.optionLayout.setVisibility(View.VISIBLE);
                }
                return;
            case 2:
                // In GoogleMap, 2 is the satellite type and 4 below is hybrid; both then close the
                // panel.
                activity.googleMap.setMapType(2);
                activity.optionLayout.setVisibility(View.GONE);
                return;
            default:
                activity.googleMap.setMapType(4);
                activity.optionLayout.setVisibility(View.GONE);
        }
    }
}

package app.click;

import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.smart.application.collection.mobilenumbertracker.activities.ViewonMapActivity;

/**
 * Kind 0 refreshes and kind 1 toggles the options panel. Kind 2 passes 2 to h; any other kind
 * passes 4. Both close the panel.
 */
public final class ViewOnMapClickListener implements View.OnClickListener {

    public final ViewonMapActivity mcontext;
    public final int kind;

    public ViewOnMapClickListener(ViewonMapActivity mcontext, int kind) {
        this.mcontext = mcontext;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ViewonMapActivity mapActivity = mcontext;
                // The GPS check runs before the map is set up, and the spin starts after both.
                mapActivity.ensureGpsEnabled();
                mapActivity.setupMap();
                // Two full turns (720 degrees) around the button's own centre, pivot 0.5 and 0.5
                // relative to itself, over 750 ms at constant speed.
                RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 720.0f, 1, 0.5f, 1, 0.5f);
                rotateAnimation.setDuration(750L);
                rotateAnimation.setInterpolator(new LinearInterpolator());
                mapActivity.refreshButton.startAnimation(rotateAnimation);
                return;
            case 1:
                if (mcontext.optionLayout.getVisibility() == View.VISIBLE) {
                    mcontext.optionLayout.setVisibility(View.GONE);
                } else {
                    mcontext.optionLayout.setVisibility(View.VISIBLE);
                }
                return;
            case 2:
                mcontext.googleMap.h(2);
                mcontext.optionLayout.setVisibility(View.GONE);
                return;
            default:
                mcontext.googleMap.h(4);
                mcontext.optionLayout.setVisibility(View.GONE);
        }
    }
}

package app.fab;

import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl;

/**
 * Runs before every draw and calls updateFromViewRotation() only when the button's rotation changed; returning true
 * always lets drawing proceed.
 */
public class FabRotationListener implements ViewTreeObserver.OnPreDrawListener {
    public final FloatingActionButtonImpl fab;

    public FabRotationListener(FloatingActionButtonImpl fab) {
        this.fab = fab;
    }

    @Override
    public boolean onPreDraw() {
        //Check if rotation has changed since the last onPreDraw
        float rotationOfButton = fab.view.getRotation();
        if (fab.rotation != rotationOfButton) {
            fab.rotation = rotationOfButton;
            fab.updateFromViewRotation();
        }
        return true;
    }
}

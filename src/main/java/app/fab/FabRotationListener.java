package app.fab;

import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.d_2;

/**
 * Runs before every draw and calls r() only when the button's rotation changed; returning true
 * always lets drawing proceed.
 */
public class FabRotationListener implements ViewTreeObserver.OnPreDrawListener {
    public final d_2 fab;

    public FabRotationListener(d_2 fab) {
        this.fab = fab;
    }

    @Override
    public boolean onPreDraw() {
        //Check if rotation has changed since the last onPreDraw
        float rotationOfButton = fab.s.getRotation();
        if (fab.m != rotationOfButton) {
            fab.m = rotationOfButton;
            fab.r();
        }
        return true;
    }
}

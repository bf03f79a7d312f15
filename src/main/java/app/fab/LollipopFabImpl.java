package app.fab;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import app.fab.shadow.ShadowDelegate;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.floatingactionbutton.d_2;

import java.util.ArrayList;
import java.util.List;

/**
 * On API 21, i() sets elevation and translation Z directly; on later levels, j() installs a
 * StateListAnimator that drives them.
 */
public class LollipopFabImpl extends d_2 {

    public LollipopFabImpl(FloatingActionButton view, ShadowDelegate shadowViewDelegate) {
        super(view, shadowViewDelegate);
    }

    @Override
    public float c() {
        return s.getElevation();
    }

    @Override
    public void n(final ColorStateList backgroundTint) {
    }

    @Override
    public void h() {
        s();
        throw null;
    }

    @Override
    public boolean o() {
        return ((FloatingActionButton.b_2) t).this$0.x || !q();
    }

    @Override
    public void g() {

    }

    @Override
    public void i(int[] stateSet) {
        // Elevation and translation are set directly only on API 21.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            if (s.isEnabled()) {
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
                    s.setElevation(d);
                    if (s.isPressed()) {
                        // Pressed takes priority over focused or hovered; an enabled button in
                        // none of these states has no extra lift.
                        s.setTranslationZ(f);
                    } else if (s.isFocused() || s.isHovered()) {
                        s.setTranslationZ(e);
                    } else {
                        s.setTranslationZ(0f);
                    }
                }
            } else {
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
                    // A disabled button sits flat, with elevation and translation Z both zero.
                    s.setElevation(0f);
                    s.setTranslationZ(0f);
                }
            }
        }
    }

    @Override
    public void r() {
        // no-op
    }

    @Override
    public void j(
        final float elevation, final float hoveredFocusedTranslationZ, final float pressedTranslationZ) {

        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 no StateListAnimator is installed; only the drawable state is refreshed.
            s.refreshDrawableState();
        } else {
            StateListAnimator stateListAnimator = new StateListAnimator();
            // The first matching state set wins, so the pressedTranslationZ entry must stay ahead
            // of the hovered and focused entries.
            stateListAnimator.addState(d_2.y, createElevationAnimator(elevation, pressedTranslationZ));
            stateListAnimator.addState(d_2.z, createElevationAnimator(elevation, hoveredFocusedTranslationZ));
            stateListAnimator.addState(d_2.A, createElevationAnimator(elevation, hoveredFocusedTranslationZ));
            stateListAnimator.addState(d_2.B, createElevationAnimator(elevation, hoveredFocusedTranslationZ));

            AnimatorSet set = new AnimatorSet();
            List<Animator> animators = new ArrayList<>();

            // This state sets elevation at once, then settles translation Z to 0 over 100 ms; on
            // API 22 to 24 it first holds the current translation Z for 100 ms.
            animators.add(ObjectAnimator.ofFloat(this.s, "elevation", elevation).setDuration(0));

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1
                    && Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
                animators.add(
                    ObjectAnimator.ofFloat(s, View.TRANSLATION_Z, s.getTranslationZ())
                            .setDuration(100L));
            }

            animators.add(
                ObjectAnimator.ofFloat(this.s, View.TRANSLATION_Z, 0)
                        .setDuration(100L));

            // Sequential play keeps the elevation jump ahead of the translation steps.
            set.playSequentially(animators.toArray(new Animator[0]));
            set.setInterpolator(d_2.x);

            stateListAnimator.addState(d_2.C, set);
            // Added last so it matches only when no earlier state did; it drops both values to
            // zero.
            stateListAnimator.addState(d_2.D, createElevationAnimator(0, 0));
            this.s.setStateListAnimator(stateListAnimator);
        }
        if (o()) {
            s();
            throw null;
        }
    }

    @Override
    public void d(Rect rect) {
        if (((FloatingActionButton.b_2) t).this$0.x) {
            super.d(rect);
        } else if (!q()) {
            // Example: a minimum touch target of 48 and a size dimension of 40 give 4 on every side.
            int minPadding = (minTouchTargetSize - s.getSizeDimension()) / 2;
            rect.set(minPadding, minPadding, minPadding, minPadding);
        } else {
            rect.set(0, 0, 0, 0);
        }
    }


    /**
     * Elevation jumps with zero duration while translation Z animates over 100 ms, both using
     * d_2.x as interpolator.
     */
    public final Animator createElevationAnimator(float elevation, float translationZ) {
        AnimatorSet set = new AnimatorSet();
        set.play(
                ObjectAnimator.ofFloat(s, "elevation", elevation).setDuration(0)
        )
                .with(
                        ObjectAnimator.ofFloat(s, View.TRANSLATION_Z, translationZ)
                                .setDuration(100L));
        set.setInterpolator(d_2.x);

        return set;
    }
}

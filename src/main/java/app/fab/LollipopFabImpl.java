/*
 * Gives a floating action button its elevation, shadow padding and press feedback using the
 * platform's own elevation instead of a drawn shadow. On API 21, a change in drawable state writes
 * elevation and translation Z straight onto the view. On later levels, onElevationsChanged()
 * builds a StateListAnimator that the framework runs whenever the drawable state changes.
 * getPadding() and shouldAddPadding() choose the padding from the compat-padding flag and the
 * accessibility bounds check.
 */
package app.fab;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl;
import com.google.android.material.shadow.ShadowViewDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * On API 21, onDrawableStateChanged() sets elevation and translation Z directly; on later levels, onElevationsChanged() installs a
 * StateListAnimator that drives them.
 */
public class LollipopFabImpl extends FloatingActionButtonImpl {

    public LollipopFabImpl(FloatingActionButton view, ShadowViewDelegate shadowViewDelegate) {
        super(view, shadowViewDelegate);
    }

    @Override
    public float getElevation() {
        // Reads the view's live elevation, so the value seen by callers includes whatever an
        // animator last applied.
        return view.getElevation();
    }

    @Override
    public void setRippleColor(final ColorStateList backgroundTint) {
    }

    @Override
    public void onCompatShadowChanged() {
        updatePadding();
        throw null;
    }

    @Override
    public boolean shouldAddPadding() {
        // Padding is needed when compat padding is on, or when the bounds are not widened for
        // accessibility, since getPadding() then pads the button out to the minimum touch target.
        return ((FloatingActionButton.ShadowDelegateImpl) shadowViewDelegate).this$0.compatPadding || !shouldExpandBoundsForA11y();
    }

    @Override
    public void jumpDrawableToCurrentState() {

    }

    @Override
    public void onDrawableStateChanged(int[] stateSet) {
        // Elevation and translation are set directly only on API 21.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            if (view.isEnabled()) {
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
                    view.setElevation(elevation);
                    // Pressed wins over focused or hovered, which wins over the resting state with
                    // translation Z at 0; a disabled button gets elevation and translation Z of 0.
                    if (view.isPressed()) {
                        view.setTranslationZ(pressedTranslationZ);
                    } else if (view.isFocused() || view.isHovered()) {
                        view.setTranslationZ(hoveredFocusedTranslationZ);
                    } else {
                        view.setTranslationZ(0f);
                    }
                }
            } else {
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
                    view.setElevation(0f);
                    view.setTranslationZ(0f);
                }
            }
        }
    }

    @Override
    public void updateFromViewRotation() {
        // no-op
    }

    @Override
    public void onElevationsChanged(
        final float elevation, final float hoveredFocusedTranslationZ, final float pressedTranslationZ) {

        // On API 21, refreshing the drawable state reruns onDrawableStateChanged(), which applies
        // the values from the fields.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            view.refreshDrawableState();
        } else {
            // A StateListAnimator runs the animator of the first state set, in the order they are
            // added, that matches the view's state. That is why pressed comes before the hovered
            // and focused entries and the catch-all empty set comes last.
            StateListAnimator stateListAnimator = new StateListAnimator();
            stateListAnimator.addState(FloatingActionButtonImpl.PRESSED_ENABLED_STATE_SET, createElevationAnimator(elevation, pressedTranslationZ));
            stateListAnimator.addState(FloatingActionButtonImpl.HOVERED_FOCUSED_ENABLED_STATE_SET, createElevationAnimator(elevation, hoveredFocusedTranslationZ));
            stateListAnimator.addState(FloatingActionButtonImpl.FOCUSED_ENABLED_STATE_SET, createElevationAnimator(elevation, hoveredFocusedTranslationZ));
            stateListAnimator.addState(FloatingActionButtonImpl.HOVERED_ENABLED_STATE_SET, createElevationAnimator(elevation, hoveredFocusedTranslationZ));

            AnimatorSet set = new AnimatorSet();
            List<Animator> animators = new ArrayList<>();

            // The enabled resting state sets elevation at once and then brings translation Z down
            // to 0 over 100 ms, with the steps played in sequence.
            animators.add(ObjectAnimator.ofFloat(this.view, "elevation", elevation).setDuration(0));

            // On API 22 to 24, a 100 ms step that holds translation Z at its current value comes
            // before the drop to 0, so the reset ends after 200 ms instead of 100 ms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1
                    && Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
                animators.add(
                    ObjectAnimator.ofFloat(view, View.TRANSLATION_Z, view.getTranslationZ())
                            .setDuration(100L));
            }

            animators.add(
                ObjectAnimator.ofFloat(this.view, View.TRANSLATION_Z, 0)
                        .setDuration(100L));

            set.playSequentially(animators.toArray(new Animator[0]));
            set.setInterpolator(FloatingActionButtonImpl.ELEVATION_ANIM_INTERPOLATOR);

            stateListAnimator.addState(FloatingActionButtonImpl.ENABLED_STATE_SET, set);
            // EMPTY_STATE_SET matches any state that reached it, which here means a disabled
            // button, and sends both elevation and translation Z to 0.
            stateListAnimator.addState(FloatingActionButtonImpl.EMPTY_STATE_SET, createElevationAnimator(0, 0));
            this.view.setStateListAnimator(stateListAnimator);
        }
        if (shouldAddPadding()) {
            updatePadding();
            throw null;
        }
    }

    @Override
    public void getPadding(Rect rect) {
        // With compat padding, the base class computes the padding. Otherwise the padding pads a
        // small button out to the minimum touch target, unless the bounds are already widened for
        // accessibility, in which case it is zero.
        if (((FloatingActionButton.ShadowDelegateImpl) shadowViewDelegate).this$0.compatPadding) {
            super.getPadding(rect);
        } else if (!shouldExpandBoundsForA11y()) {
            // Example: a minimum touch target of 48 and a size dimension of 40 give 4 on every side.
            int minPadding = (minTouchTargetSize - view.getSizeDimension()) / 2;
            rect.set(minPadding, minPadding, minPadding, minPadding);
        } else {
            rect.set(0, 0, 0, 0);
        }
    }


    /**
     * Elevation jumps with zero duration while translation Z animates over 100 ms, both using
     * FloatingActionButtonImpl.ELEVATION_ANIM_INTERPOLATOR as interpolator.
     */
    public final Animator createElevationAnimator(float elevation, float translationZ) {
        AnimatorSet set = new AnimatorSet();
        // play(...).with(...) starts both animators together, so the elevation jump and the start
        // of the translation Z change happen at the same time.
        set.play(
                ObjectAnimator.ofFloat(view, "elevation", elevation).setDuration(0)
        )
                .with(
                        ObjectAnimator.ofFloat(view, View.TRANSLATION_Z, translationZ)
                                .setDuration(100L));
        set.setInterpolator(FloatingActionButtonImpl.ELEVATION_ANIM_INTERPOLATOR);

        return set;
    }
}

// Stand-in for Material's FloatingActionButtonImpl: the base of the app's LollipopFabImpl, with the button (view), its shadow delegate, elevations, rotation, minimum touch target size and state sets.
package com.google.android.material.floatingactionbutton;

import android.animation.TimeInterpolator;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.view.animation.DecelerateInterpolator;

import com.google.android.material.shadow.ShadowViewDelegate;

public class FloatingActionButtonImpl {
    public static final TimeInterpolator ELEVATION_ANIM_INTERPOLATOR = new DecelerateInterpolator();
    public static final int[] PRESSED_ENABLED_STATE_SET = {android.R.attr.state_pressed, android.R.attr.state_enabled};
    public static final int[] HOVERED_FOCUSED_ENABLED_STATE_SET = {android.R.attr.state_hovered, android.R.attr.state_focused, android.R.attr.state_enabled};
    public static final int[] FOCUSED_ENABLED_STATE_SET = {android.R.attr.state_focused, android.R.attr.state_enabled};
    public static final int[] HOVERED_ENABLED_STATE_SET = {android.R.attr.state_hovered, android.R.attr.state_enabled};
    public static final int[] ENABLED_STATE_SET = {android.R.attr.state_enabled};
    public static final int[] EMPTY_STATE_SET = {};

    public final FloatingActionButton view;
    public final ShadowViewDelegate shadowViewDelegate;
    /** Elevation, hovered/focused translation Z, pressed translation Z. */
    public float elevation;
    public float hoveredFocusedTranslationZ;
    public float pressedTranslationZ;
    /** The rotation last seen. */
    public float rotation;
    /** The minimum touch target size, in pixels. */
    public int minTouchTargetSize;

    public FloatingActionButtonImpl(FloatingActionButton view, ShadowViewDelegate shadowDelegate) {
        this.view = view;
        shadowViewDelegate = shadowDelegate;
    }

    /** The elevation. */
    public float getElevation() {
        return elevation;
    }

    /** Padding around the button for its shadow: none here. */
    public void getPadding(Rect rect) {
        rect.set(0, 0, 0, 0);
    }

    /** Called once the button's tint changes. */
    public void setRippleColor(ColorStateList backgroundTint) {
    }

    public void onCompatShadowChanged() {
    }

    /** Whether padding must be kept for the shadow. */
    public boolean shouldAddPadding() {
        return false;
    }

    public void jumpDrawableToCurrentState() {
    }

    /** Called when the button's drawable state changes. */
    public void onDrawableStateChanged(int[] stateSet) {
    }

    /** Called when the elevations change. */
    public void onElevationsChanged(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ) {
    }

    /** Whether the button wants padding for its shadow. */
    public boolean shouldExpandBoundsForA11y() {
        return true;
    }

    /** Called when the button's rotation changed. */
    public void updateFromViewRotation() {
    }

    /** Recomputes the button's shadow padding. */
    public void updatePadding() {
        Rect padding = new Rect();
        getPadding(padding);
    }
}

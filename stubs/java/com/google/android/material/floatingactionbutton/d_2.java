// Stand-in for Material's FloatingActionButtonImpl (floatingactionbutton.d_2): the base of the app's LollipopFabImpl, with the button (s), its shadow delegate (t), elevations, minimum touch target size and state sets.
package com.google.android.material.floatingactionbutton;

import android.animation.TimeInterpolator;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.view.animation.DecelerateInterpolator;

import app.fab.shadow.ShadowDelegate;

public class d_2 {
    public static final TimeInterpolator x = new DecelerateInterpolator();
    public static final int[] y = {android.R.attr.state_pressed, android.R.attr.state_enabled};
    public static final int[] z = {android.R.attr.state_hovered, android.R.attr.state_focused, android.R.attr.state_enabled};
    public static final int[] A = {android.R.attr.state_focused, android.R.attr.state_enabled};
    public static final int[] B = {android.R.attr.state_hovered, android.R.attr.state_enabled};
    public static final int[] C = {android.R.attr.state_enabled};
    public static final int[] D = {};

    public final FloatingActionButton s;
    public final ShadowDelegate t;
    /** Elevation, hovered/focused translation Z, pressed translation Z. */
    public float d;
    public float e;
    public float f;
    /** The rotation last seen. */
    public float m;
    /** The minimum touch target size, in pixels. */
    public int minTouchTargetSize;

    public d_2(FloatingActionButton view, ShadowDelegate shadowDelegate) {
        s = view;
        t = shadowDelegate;
    }

    /** The elevation. */
    public float c() {
        return d;
    }

    /** Padding around the button for its shadow: none here. */
    public void d(Rect rect) {
        rect.set(0, 0, 0, 0);
    }

    /** Called once the button's tint changes. */
    public void n(ColorStateList backgroundTint) {
    }

    public void h() {
    }

    /** Whether padding must be kept for the shadow. */
    public boolean o() {
        return false;
    }

    public void g() {
    }

    /** Called when the button's drawable state changes. */
    public void i(int[] stateSet) {
    }

    /** Called when the elevations change. */
    public void j(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ) {
    }

    /** Whether the button wants padding for its shadow. */
    public boolean q() {
        return true;
    }

    /** Called when the button's rotation changed. */
    public void r() {
    }

    /** Recomputes the button's shadow padding. */
    public void s() {
        Rect padding = new Rect();
        d(padding);
    }
}

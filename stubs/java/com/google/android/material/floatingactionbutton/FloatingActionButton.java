// Stand-in for Material's FloatingActionButton: a round ImageButton usable from layouts, with its size, compat-padding flag (x) and shadow delegate (b_2).
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageButton;

import app.fab.shadow.ShadowDelegate;

public class FloatingActionButton extends ImageButton {
    /** Whether compat padding is used. */
    public boolean x;

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
        });
        setClipToOutline(true);
    }

    /** The normal FAB size, 56dp, in pixels. */
    public int getSizeDimension() {
        return Math.round(56 * getResources().getDisplayMetrics().density);
    }

    /** The button's shadow delegate; this$0 is the button it belongs to. */
    public static class b_2 implements ShadowDelegate {
        public final FloatingActionButton this$0;

        public b_2(FloatingActionButton button) {
            this$0 = button;
        }
    }
}

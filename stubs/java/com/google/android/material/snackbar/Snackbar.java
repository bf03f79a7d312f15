// Stand-in for Material's Snackbar: a bar at the bottom of its parent holding the content layout, shown and timed through the snackbar manager (i_2).
package com.google.android.material.snackbar;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.smart.application.collection.mobilenumbertracker.R;

import java.util.Arrays;

public class Snackbar {
    /** The theme attributes that pick the mtrl content layout when both are set. */
    public static final int[] s = {R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};

    static {
        Arrays.sort(s);
    }

    private static final Handler handler = new Handler(Looper.getMainLooper());
    private final ViewGroup parent;
    /** The snackbar's own view; the content layout is its first child. */
    public final FrameLayout c;
    /** The duration: -2 indefinite, -1 short, 0 long, or ms. */
    public int e;
    /** The manager's callback for this snackbar. */
    public final i_2.b_2 m = new i_2.b_2() {
        @Override
        public void show() {
            handler.post(() -> {
                if (c.getParent() == null) {
                    parent.addView(c, new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
                }
                i_2.b().shown(m);
            });
        }

        @Override
        public void dismiss(int event) {
            handler.post(() -> {
                parent.removeView(c);
                i_2.b().dismissed(m);
            });
        }
    };

    public Snackbar(Context context, ViewGroup parent, View content, SnackbarContentLayout contentViewCallback) {
        this.parent = parent;
        c = new FrameLayout(context);
        c.addView(content);
    }

    public int i() {
        return e;
    }
}

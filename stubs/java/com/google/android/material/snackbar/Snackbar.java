// Stand-in for Material's Snackbar: a bar at the bottom of its parent holding the content layout, shown and timed through the SnackbarManager.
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
    public static final int[] SNACKBAR_CONTENT_STYLE_ATTRS = {R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};

    static {
        Arrays.sort(SNACKBAR_CONTENT_STYLE_ATTRS);
    }

    private static final Handler handler = new Handler(Looper.getMainLooper());
    private final ViewGroup parent;
    /** The snackbar's own view; the content layout is its first child. */
    public final FrameLayout view;
    /** The duration: -2 indefinite, -1 short, 0 long, or ms. */
    public int duration;
    /** The manager's callback for this snackbar. */
    public final SnackbarManager.Callback managerCallback = new SnackbarManager.Callback() {
        @Override
        public void show() {
            handler.post(() -> {
                if (view.getParent() == null) {
                    parent.addView(view, new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
                }
                SnackbarManager.getInstance().onShown(managerCallback);
            });
        }

        @Override
        public void dismiss(int event) {
            handler.post(() -> {
                parent.removeView(view);
                SnackbarManager.getInstance().onDismissed(managerCallback);
            });
        }
    };

    public Snackbar(Context context, ViewGroup parent, View content, SnackbarContentLayout contentViewCallback) {
        this.parent = parent;
        view = new FrameLayout(context);
        view.addView(content);
    }

    public int getDuration() {
        return duration;
    }
}

// Stand-in for Material's SnackbarContentLayout: the snackbar's row, getMessageView() its message text.
package com.google.android.material.snackbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.smart.application.collection.mobilenumbertracker.R;

/**
 * A row layout that looks up its message TextView by id on every call.
 */
public class SnackbarContentLayout extends LinearLayout {
    public SnackbarContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextView getMessageView() {
        return findViewById(R.id.snackbar_text);
    }
}

/*
 * Saves the in-call switch's state to preferences under "in_call_value" each time it changes.
 */
package app.ui;

import android.widget.CompoundButton;

import com.smart.application.collection.mobilenumbertracker.mobilenumber.CallSettingActivity;

public final class InCallToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final CallSettingActivity activity;


    public InCallToggleListener(CallSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton button, final boolean isChecked) {
        activity.editor.putBoolean("in_call_value", isChecked);
        // apply() writes to disk asynchronously, so the toggle does not block the UI thread.
        activity.editor.apply();
    }
}

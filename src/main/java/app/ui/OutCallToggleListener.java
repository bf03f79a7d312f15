/*
 * Saves the out-call switch's state to preferences under "out_call_value" each time it changes,
 * applying the edit asynchronously.
 */
package app.ui;

import android.widget.CompoundButton;

import com.smart.application.collection.mobilenumbertracker.mobilenumber.CallSettingActivity;

public final class OutCallToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final CallSettingActivity activity;

    public OutCallToggleListener(CallSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        activity.editor.putBoolean("out_call_value", isChecked);
        activity.editor.apply();
    }
}

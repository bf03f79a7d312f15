/*
 * Checks the call settings screen, opened with the intent the hub's settings card starts. Turning
 * the outgoing switch on writes out_call_value as true to the call_setings preferences, and a new
 * screen reads the value back, showing the outgoing switch on and the incoming switch off.
 */
package com.smart.application.collection.mobilenumbertracker.mobilenumber;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.CompoundButton;

import com.smart.application.collection.mobilenumbertracker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CallSettingActivityTest {
    @Test
    public void switchesAreSavedAndShownAgain() {
        Intent intent = Hub.tap(R.id.cv_settings);
        CallSettingActivity settings = Robolectric.buildActivity(CallSettingActivity.class, intent).setup().get();

        settings.findViewById(R.id.switchout).performClick();

        Context context = RuntimeEnvironment.getApplication();
        assertTrue(context.getSharedPreferences("call_setings", 0).getBoolean("out_call_value", false));
        // A second instance shows that the state comes from the stored preferences, not from the
        // first screen's views.
        CallSettingActivity again = Robolectric.buildActivity(CallSettingActivity.class, intent).setup().get();
        assertTrue(((CompoundButton) again.findViewById(R.id.switchout)).isChecked());
        assertFalse(((CompoundButton) again.findViewById(R.id.switchincome)).isChecked());
    }
}

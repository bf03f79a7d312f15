/*
 * Checks the flash settings screen against a recorded torch. setUp writes known counts, installs a
 * camera with a flash and then builds the activity. The slider test reads back the stored value
 * and its label. The test buttons start blinking that runs on its own threads, so assertions poll
 * or wait for the torch to go quiet.
 */
package com.smart.application.collection.mobilenumbertracker.belritec;

import static com.smart.application.collection.mobilenumbertracker.belritec.TorchRecorder.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.smart.application.collection.mobilenumbertracker.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.FlashPrefs;

@RunWith(RobolectricTestRunner.class)
public class FlashSettingActivityTest {
    private TorchRecorder torch;
    private FlashSettingActivity activity;

    /**
     * The camera is installed before the activity is built, so a flash camera exists when the
     * screen starts. The call count is 2, the delay 20 and the SMS count 3.
     */
    @Before
    public void setUp() {
        FlashPrefs.instance = new FlashPrefs(RuntimeEnvironment.getApplication());
        FlashPrefs.instance.prefs.edit().putInt("number_of_flashes", 2).putInt("flash_delay", 20)
                .putInt("sms_number_of_flashes", 3).apply();
        torch = TorchRecorder.install(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(FlashSettingActivity.class).setup().get();
    }

    @Test
    public void sliderSavesItsSetting() {
        ((SeekBar) activity.findViewById(R.id.seek_bar_number_of_flashes)).setProgress(7);

        assertEquals(7, FlashPrefs.instance.prefs.getInt("number_of_flashes", 0));
        assertEquals("7", ((TextView) activity.findViewById(R.id.tv_number_of_flashes_numeric)).getText().toString());
    }

    @Test
    public void testBlinksTheTorchInRoundsUntilStop() throws Exception {
        activity.findViewById(R.id.cv_test).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cv_stoptest).getVisibility());
        // More than 2 on-switches, with a count of 2, shows that a second round has begun.
        // Blinking repeats until stop is tapped.
        assertTrue(waitUntil(() -> torch.onCount() > 2));

        activity.findViewById(R.id.cv_stoptest).performClick();

        assertTrue(torch.settlesOff());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cv_test).getVisibility());
    }

    @Test
    public void smsTestBlinksTheSmsCountOnce() throws Exception {
        activity.findViewById(R.id.cv_test_sms).performClick();

        assertTrue(torch.settlesOff());
        // The SMS test blinks once, and 3 on-switches match sms_number_of_flashes.
        assertEquals(3, torch.onCount());
    }

    @Test
    public void smsTestKeepsTheTorchOnForTheSmsOnTime() throws Exception {
        ((SeekBar) activity.findViewById(R.id.seek_bar_flash_on_time_sms)).setProgress(600);
        activity.findViewById(R.id.cv_test_sms).performClick();

        assertTrue(waitUntil(() -> torch.onCount() > 0));
        // With the SMS on-time set to 600, the torch must still be on its first flash 200 ms
        // later. It must then reach 3 flashes and end off.
        Thread.sleep(200);
        assertEquals(1, torch.onCount());
        assertTrue(waitUntil(() -> torch.onCount() == 3 && torch.isOff()));
    }
}

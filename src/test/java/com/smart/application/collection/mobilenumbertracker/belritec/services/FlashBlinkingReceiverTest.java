/*
 * Sends phone-state broadcasts to the app and checks what the flash-on-call path does with them.
 * On ringing, FlashOnCallForegroundService is started. Robolectric does not run started services
 * by itself, so the test creates and starts the service and watches the torch until the call goes
 * idle. A ring in vibrate mode must start no service at all.
 */
package com.smart.application.collection.mobilenumbertracker.belritec.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.smart.application.collection.mobilenumbertracker.belritec.TorchRecorder.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.smart.application.collection.mobilenumbertracker.belritec.TorchRecorder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.FlashPrefs;

@RunWith(RobolectricTestRunner.class)
public class FlashBlinkingReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Clears the static FlashPrefs so each test starts without prefs left from an earlier test.
     */
    @Before
    public void setUp() {
        FlashPrefs.instance = null;
    }

    /**
     * Broadcasts the given EXTRA_STATE and idles the main looper so receivers handle it before the
     * caller asserts.
     */
    private void phoneState(String state) {
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void ringStartsTheCallServiceWhichBlinksUntilTheCallEnds() throws Exception {
        TorchRecorder torch = TorchRecorder.install(app);

        phoneState(TelephonyManager.EXTRA_STATE_RINGING);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(FlashOnCallForegroundService.class.getName(), started.getComponent().getClassName());

        // Built from the intent the receiver sent and given one start command, so the service sees
        // the same extras.
        FlashOnCallForegroundService service = Robolectric.buildService(FlashOnCallForegroundService.class, started)
                .create().startCommand(0, 1).get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(waitUntil(() -> torch.modes.contains(true)));

        phoneState(TelephonyManager.EXTRA_STATE_IDLE);
        // After the idle broadcast the service clears its cameraId, and the last torch switch
        // recorded must be off.
        assertTrue(waitUntil(() -> service.cameraId == null));
        assertTrue(torch.isOff());
    }

    @Test
    public void ringInVibrateModeStartsNothingWhileVibrateIsSwitchedOff() {
        // In vibrate mode, with no stored preferences, a ring must start no service.
        app.getSystemService(AudioManager.class).setRingerMode(AudioManager.RINGER_MODE_VIBRATE);

        phoneState(TelephonyManager.EXTRA_STATE_RINGING);

        assertNull(shadowOf(app).getNextStartedService());
    }
}

/*
 * Checks that a notification-state accessibility event from the default SMS package makes the
 * service blink the torch the SMS-specific number of times. The test builds the service, writes
 * the preferences it reads into a fresh FlashPrefs singleton, sets the default SMS package and a
 * sticky battery broadcast, and installs a TorchRecorder. It then delivers the event and drains
 * the main looper before asserting.
 */
package com.smart.application.collection.mobilenumbertracker.belritec.services;

import static com.smart.application.collection.mobilenumbertracker.belritec.TorchRecorder.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.accessibility.AccessibilityEvent;

import com.smart.application.collection.mobilenumbertracker.belritec.TorchRecorder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTelephony;

import app.util.FlashPrefs;

@RunWith(RobolectricTestRunner.class)
public class MyAccessibilityServiceTest {

    @Test
    public void notificationOfTheSmsAppBlinksTheTorch() throws Exception {
        MyAccessibilityService service = Robolectric.buildService(MyAccessibilityService.class).create().get();
        FlashPrefs.instance = new FlashPrefs(service);
        // Both counts are set, 3 for SMS and 5 in general, so expecting 3 shows the SMS count is
        // used over the general one.
        FlashPrefs.instance.prefs.edit().putBoolean("flash_on_sms", true)
                .putInt("sms_number_of_flashes", 3).putInt("number_of_flashes", 5).apply();
        ShadowTelephony.ShadowSms.setDefaultSmsPackage("com.example.sms");
        // Sent sticky, so a later registration for battery changes receives level 80 at once.
        service.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 80));
        TorchRecorder torch = TorchRecorder.install(service);

        AccessibilityEvent event = new AccessibilityEvent(AccessibilityEvent.TYPE_NOTIFICATION_STATE_CHANGED);
        event.setPackageName("com.example.sms");
        service.onAccessibilityEvent(event);
        shadowOf(Looper.getMainLooper()).idle();

        // The flashes start from work the event scheduled, so the test first waits for any flash,
        // then checks that the sequence ends off with exactly 3.
        assertTrue(waitUntil(() -> torch.onCount() > 0));
        assertTrue(torch.settlesOff());
        assertEquals(3, torch.onCount());
    }
}

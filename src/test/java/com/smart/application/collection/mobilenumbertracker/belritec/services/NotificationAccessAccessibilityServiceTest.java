/*
 * Checks that a notification posted by a package listed in the other_apps preference blinks the
 * torch. The preference holds a JSON array of package names, and with flash_other_apps on and no
 * flash count stored, the test expects 2 flashes, recorded by a TorchRecorder installed before the
 * notification is posted.
 */
package com.smart.application.collection.mobilenumbertracker.belritec.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import com.smart.application.collection.mobilenumbertracker.belritec.TorchRecorder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.FlashPrefs;

@RunWith(RobolectricTestRunner.class)
public class NotificationAccessAccessibilityServiceTest {

    @Test
    public void notificationOfAChosenAppBlinksTheTorch() throws Exception {
        NotificationAccessAccessibilityService service = Robolectric.buildService(NotificationAccessAccessibilityService.class).create().get();
        FlashPrefs.instance = new FlashPrefs(service);
        FlashPrefs.instance.prefs.edit().putBoolean("flash_other_apps", true)
                .putString("other_apps", "[\"com.example.chat\"]").apply();
        TorchRecorder torch = TorchRecorder.install(service);

        // Built directly with the chat package as both package and op package, id 1, a null tag
        // and the current user.
        service.onNotificationPosted(new StatusBarNotification("com.example.chat", "com.example.chat", 1, null, 0, 0,
                new Notification(), Process.myUserHandle(), null, 0));

        assertTrue(torch.settlesOff());
        assertEquals(2, torch.onCount());
    }
}

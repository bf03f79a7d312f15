/*
 * Drives the hub's tap gating: the first card tap starts its screen at once, while a second tap
 * shows a progress dialog and starts its screen only after main-looper time has passed.
 */
package com.smart.application.collection.mobilenumbertracker.mobilenumber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.smart.application.collection.mobilenumbertracker.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MobileNumberActivityTest {
    @Test
    public void everySecondTapWaitsBehindTheAdDialog() {
        MobileNumberActivity hub = Robolectric.buildActivity(MobileNumberActivity.class).setup().get();

        hub.findViewById(R.id.cv_search).performClick();
        assertEquals(SearchUserActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());

        // This is the second tap on the same hub, so it takes the delayed path and nothing starts
        // yet.
        hub.findViewById(R.id.cv_contacts).performClick();
        assertTrue(hub.progressDialog.isShowing());
        assertNull(shadowOf(hub).getNextStartedActivity());
        // 1500 ms of looper time lets the delayed start run. Without this idle,
        // getNextStartedActivity would stay null, as asserted just above.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(ContactsActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
    }
}

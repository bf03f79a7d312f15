/*
 * Checks the PIN menu. The state card opens PinViewActivity at once, while the search card,
 * clicked second, opens PinSearchActivity only after the 1.5 s "Show Ads..." dialog, following the
 * same click-count parity as the codes menu.
 */
package com.smart.application.collection.mobilenumbertracker.codes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
public class PINActivityTest {
    @Test
    public void cardsOpenStateListAndSearch() {
        PINActivity activity = Robolectric.buildActivity(PINActivity.class).setup().get();

        activity.findViewById(R.id.cv_state).performClick();
        // The first click has an odd count, so the screen starts with no delay.
        assertEquals(PinViewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The second click has an even count: it waits 1.5 s behind "Show Ads...".
        activity.findViewById(R.id.cv_search).performClick();
        assertTrue(activity.progressDialog.isShowing());
        // Advances the looper clock past the delay so that the start and the dismissal both run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(PinSearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(activity.progressDialog.isShowing());
    }
}

/*
 * Checks the code menu: three cards open the STD, PIN and ISD screens, and every click raises a
 * shared counter whose parity decides whether the screen opens at once or after a 1.5 s "Show
 * Ads..." dialog. The back arrow finishes the activity.
 */
package com.smart.application.collection.mobilenumbertracker.codes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.smart.application.collection.mobilenumbertracker.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CodesActivityTest {
    @Test
    public void cardsOpenStdPinAndIsdScreens() {
        CodesActivity activity = Robolectric.buildActivity(CodesActivity.class).setup().get();

        // The shared click counter starts at 1: an odd count opens the screen at once.
        activity.findViewById(R.id.cv_std).performClick();
        assertEquals(STDActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // An even count shows "Show Ads..." and opens the screen 1.5 s later.
        activity.findViewById(R.id.cv_pin).performClick();
        assertTrue(activity.progressDialog.isShowing());
        // Nothing is started yet, because the start waits on the delayed task.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Moves the main looper's clock forward by 1.5 s, which fires both the delayed start and
        // the dialog dismissal.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(PINActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(activity.progressDialog.isShowing());

        activity.findViewById(R.id.cv_isd).performClick();
        Intent isd = shadowOf(activity).getNextStartedActivity();
        assertEquals(ISDActivity.class.getName(), isd.getComponent().getClassName());
        // Traced: STD sees 1 and opens at once, PIN sees 2 and waits, ISD sees 3 and opens at
        // once, leaving 4. So the counter is raised after its parity is read.
        assertEquals(4, activity.clickCount);
    }

    @Test
    public void backArrowClosesTheMenu() {
        CodesActivity activity = Robolectric.buildActivity(CodesActivity.class).setup().get();
        activity.findViewById(R.id.imgBack).performClick();
        assertTrue(activity.isFinishing());
    }
}

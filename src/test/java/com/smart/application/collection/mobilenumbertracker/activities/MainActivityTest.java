/*
 * Robolectric tests for the home menu, where tiles open the app's screens. A click counter, stored
 * through IntPrefs and held in clickCount, decides each tap's path: some taps start the screen at
 * once, others show a progress dialog and the interstitial and start it after a delay. Tiles that
 * need location check GPS first. The menu prompts for location settings when GPS is off and then
 * starts nothing.
 */
package com.smart.application.collection.mobilenumbertracker.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.smart.application.collection.mobilenumbertracker.R;
import com.smart.application.collection.mobilenumbertracker.belritec.BelriTecActivity;
import com.smart.application.collection.mobilenumbertracker.codes.CodesActivity;
import com.smart.application.collection.mobilenumbertracker.mobilenumber.MobileNumberActivity;
import com.smart.application.collection.mobilenumbertracker.navigation.NavigationActivity;
import com.smart.application.collection.mobilenumbertracker.parking.ParkingActivity;

import app.util.AdIdStore;
import app.util.IntPrefs;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Places.class)
public class MainActivityTest {

    /**
     * Each call takes one intent off the shadow's queue of started activities, so consecutive
     * calls see consecutive starts. It returns null once the queue is empty.
     */
    private static String next(MainActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void everySecondTapShowsAdsThenTheInterstitialAndTheScreen() {
        // A place is set because the location tiles check GPS and location before they open a
        // screen.
        Places.userAt(28.6139, 77.2090, "New Delhi");
        // The interstitial id is stored before the menu is built, and the idle below lets that ad
        // load.
        AdIdStore.saveAdId(RuntimeEnvironment.getApplication(), "second_a_interstitial", "ca-app-pub-1/1");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Object ad = activity.interstitialAd;
        assertNotNull(ad);

        // The shared counter starts at 1: the first tap opens the screen at once.
        activity.findViewById(R.id.cv_location).performClick();
        assertEquals(LocationActivity.class.getName(), next(activity));

        // The second tap takes the ad path: the progress dialog shows and nothing is started until
        // 1000 ms of looper time have passed.
        activity.findViewById(R.id.cv_location).performClick();
        assertTrue(activity.progressDialog.isShowing());
        assertNull(next(activity));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(LocationActivity.class.getName(), next(activity));
        assertFalse(activity.progressDialog.isShowing());
        // The interstitial was shown: closing it loaded the next one.
        assertNotSame(ad, activity.interstitialAd);
        assertNotNull(activity.interstitialAd);
        // Starting from 1, each of the two taps added one, so the count stored under the Click
        // string's key is 3.
        assertEquals(3, IntPrefs.getInt(activity, activity.getString(R.string.Click)));
    }

    @Test
    public void eachTileOpensItsScreenDirectlyAndAfterTheDelay() {
        Places.userAt(28.6139, 77.2090, "New Delhi");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] tiles = {R.id.cv_monumaber, R.id.cv_tarffic, R.id.cv_codes, R.id.cv_navigation, R.id.cv_flash, R.id.cv_parking, R.id.cv_address};
        Class<?>[] screens = {MobileNumberActivity.class, TrafficActivity.class, CodesActivity.class, NavigationActivity.class,
                BelriTecActivity.class, ParkingActivity.class, FindAddressActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            // Resetting the counter to 1 before each tile makes its first tap open at once and its
            // second take the delayed path, whatever the previous tile left behind.
            activity.clickCount = 1;
            activity.findViewById(tiles[i]).performClick();
            assertEquals(screens[i].getName(), next(activity));
            activity.findViewById(tiles[i]).performClick();
            // No interstitial id is stored in this test, yet the delayed path still starts the
            // screen after the 1000 ms wait.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
            assertEquals(screens[i].getName(), next(activity));
        }
    }

    @Test
    public void gpsOffAsksToEnableItBeforeLocationTiles() {
        Places.userAt(28.6139, 77.2090, "New Delhi");
        Places.gpsOff();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // The traffic tile needs GPS, so with GPS off it raises the prompt instead of opening its
        // screen.
        activity.findViewById(R.id.cv_tarffic).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertNull(next(activity));
        // A tap blocked by the GPS check does not advance the counter.
        assertEquals(1, activity.clickCount);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());

        // The mobile number tile needs no GPS.
        activity.findViewById(R.id.cv_monumaber).performClick();
        assertEquals(MobileNumberActivity.class.getName(), next(activity));
    }

    @Test
    public void backLeavesTheMenu() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Back on the menu finishes the activity instead of showing any dialog.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}

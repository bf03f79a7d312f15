/*
 * Robolectric tests for the find-address screen, with the Places shadow supplying location
 * permission, enabled providers, a last fix and the geocoder's address. Most tests reach the
 * screen as a user would: the helper builds the home menu, taps its address tile and launches the
 * intent that tap started. They check the shown address and map marker, copying to the clipboard,
 * the map-type panel, and the settings prompt when GPS is off.
 */
package com.smart.application.collection.mobilenumbertracker.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.smart.application.collection.mobilenumbertracker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Places.class)
public class FindAddressActivityTest {

    /**
     * Launching from the intent the home tile actually started keeps whatever extras the menu
     * passes. One tap is enough because on a fresh menu the first tap opens its screen at once.
     * Idling the main looper after setup lets work the screen posted during creation run before
     * the caller asserts.
     */
    private static FindAddressActivity openFromHome() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.cv_address).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        FindAddressActivity activity = Robolectric.buildActivity(FindAddressActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void showsTheAddressOfTheUsersPlaceOnTheMapAndCopiesIt() {
        Places.userAt(28.6139, 77.209, "Janpath, New Delhi");
        FindAddressActivity activity = openFromHome();
        assertEquals("Janpath, New Delhi", activity.locationDetailText.getText().toString());
        // The map's text form lists a marker line, with each coordinate printed to five decimals,
        // so 28.6139 appears as 28.61390.
        assertTrue(activity.map.toString().contains("- Current Location (28.61390, 77.20900)"));

        activity.findViewById(R.id.tv_copy).performClick();
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals("Janpath, New Delhi", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied Successfully!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutAnAddressCopyReportsAFault() {
        // A null address makes the Places geocoder return an empty list, so the screen has no
        // address text to copy.
        Places.userAt(28.6139, 77.209, null);
        FindAddressActivity activity = openFromHome();
        activity.findViewById(R.id.tv_copy).performClick();
        assertEquals("Something went wrong!", ShadowToast.getTextOfLatestToast());
        // The failed copy leaves no clip at all, not even an empty one.
        assertNull(activity.getSystemService(ClipboardManager.class).getPrimaryClip());
    }

    @Test
    public void panelSetsTheMapType() {
        Places.userAt(28.6139, 77.209, "Janpath, New Delhi");
        FindAddressActivity activity = openFromHome();
        // Rows and types are parallel arrays: pass i taps rows[i] and expects the map's text to
        // start with "Map: " plus types[i].
        int[] rows = {R.id.rel_satellite, R.id.rel_terrain, R.id.rel_hybrid, R.id.rel_normal};
        String[] types = {"satellite", "terrain", "hybrid", "normal"};
        for (int i = 0; i < rows.length; i++) {
            // Each choice closes the panel, so every pass reopens it through rel_main before
            // picking a row.
            activity.findViewById(R.id.rel_main).performClick();
            assertEquals(View.VISIBLE, activity.optionsLayout.getVisibility());
            activity.findViewById(rows[i]).performClick();
            assertTrue(activity.map.toString().startsWith("Map: " + types[i]));
            assertEquals(View.GONE, activity.optionsLayout.getVisibility());
        }
    }

    @Test
    public void gpsOffAsksToEnableIt() {
        Places.userAt(28.6139, 77.209, "Janpath, New Delhi");
        Places.gpsOff();
        // Built directly rather than through the menu, so the dialog under test is the one this
        // screen raises while it is set up.
        FindAddressActivity activity = Robolectric.buildActivity(FindAddressActivity.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling delivers the effects of the button click before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
    }
}

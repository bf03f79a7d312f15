/*
 * Drives the view-on-map screen under Robolectric, opening it from the location screen and
 * checking the text dump of its map and its controls. Places is installed as a shadow and supplies
 * the user's position and GPS state. A test can call Places.userAt again midway, and the refresh
 * button then moves the camera to the new place. The map-type, 2D/3D, GPS-dialog and listener
 * tests match the traffic screen's tests. The one difference in the dump is that traffic stays off
 * here.
 */
package com.smart.application.collection.mobilenumbertracker.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import com.smart.application.collection.mobilenumbertracker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLocationManager;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Places.class)
public class ViewonMapActivityTest {

    /**
     * Builds LocationActivity, taps its view-on-map card and builds ViewonMapActivity from the
     * intent that tap started. It then idles the main looper so the map setup posted during
     * creation has run.
     */
    private static ViewonMapActivity openFromLocationScreen() {
        LocationActivity location = Robolectric.buildActivity(LocationActivity.class).setup().get();
        // clickCount is set to 1 before the tap, and the next line relies on the tap starting an
        // activity straight away.
        location.clickCount = 1;
        location.findViewById(R.id.cv_viewmap).performClick();
        Intent intent = shadowOf(location).getNextStartedActivity();
        ViewonMapActivity activity = Robolectric.buildActivity(ViewonMapActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void showsTheUserOnTheMap() {
        Places.userAt(28.6139, 77.209, "Janpath, New Delhi");
        ViewonMapActivity activity = openFromLocationScreen();
        String map = activity.googleMap.toString();
        assertTrue(map, map.contains("Camera: (28.61390, 77.20900) zoom 13.8"));
        // Unlike the traffic screen, traffic must be off here while my-location is on.
        assertTrue(map, map.contains("Traffic: off\nMy location: on"));
        assertTrue(map, map.contains("Markers: 1"));
        assertEquals(View.VISIBLE, activity.refreshButton.getVisibility());
    }

    @Test
    public void refreshMovesToTheNewPlace() {
        Places.userAt(28.6139, 77.209, "Janpath, New Delhi");
        ViewonMapActivity activity = openFromLocationScreen();
        // The position changes only after the screen has opened, so the camera can reach
        // (19.07600, 72.87770) only through the refresh tap, not through the first placement.
        Places.userAt(19.076, 72.8777, "Colaba, Mumbai");
        activity.refreshButton.performClick();
        assertTrue(activity.googleMap.toString().contains("Camera: (19.07600, 72.87770) zoom 13.8"));
    }

    @Test
    public void panelSetsTheMapType() {
        Places.userAt(28.6139, 77.209, "Janpath, New Delhi");
        ViewonMapActivity activity = openFromLocationScreen();
        int[] rows = {R.id.rel_satellite, R.id.rel_terrain, R.id.rel_hybrid, R.id.rel_normal};
        String[] types = {"satellite", "terrain", "hybrid", "normal"};
        for (int i = 0; i < rows.length; i++) {
            activity.findViewById(R.id.rel_main).performClick();
            assertEquals(View.VISIBLE, activity.optionLayout.getVisibility());
            activity.findViewById(rows[i]).performClick();
            assertTrue(activity.googleMap.toString().startsWith("Map: " + types[i]));
            assertEquals(View.GONE, activity.optionLayout.getVisibility());
        }
    }

    @Test
    public void twoDThreeDFlatsAndTiltsTheCamera() {
        Places.userAt(28.6139, 77.209, "Janpath, New Delhi");
        ViewonMapActivity activity = openFromLocationScreen();
        // The first tap gives tilt 0 with the label 3D, and the second gives tilt 70 with the
        // label 2D. Zoom 15 and bearing 150 stay fixed.
        activity.fab2d3d.performClick();
        assertEquals("3D", activity.mode2d3dText.getText().toString());
        assertTrue(activity.googleMap.toString().contains("zoom 15.0 tilt 0.0 bearing 150.0"));
        activity.fab2d3d.performClick();
        assertEquals("2D", activity.mode2d3dText.getText().toString());
        assertTrue(activity.googleMap.toString().contains("zoom 15.0 tilt 70.0 bearing 150.0"));
    }

    @Test
    public void enablingGpsInSettingsShowsTheUserOnReturn() {
        Places.userAt(28.6139, 77.209, "Janpath, New Delhi");
        Places.gpsOff();
        // Built without the location screen's intent, because only the GPS-off path matters here.
        // The dialog appears once the main looper idles.
        ViewonMapActivity activity = Robolectric.buildActivity(ViewonMapActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", settings.intent.getAction());
        assertEquals(200, settings.requestCode);

        // Location is on again before a RESULT_CANCELED result with request code 200 arrives, so
        // the screen must recheck location on return whatever the result code.
        Places.userAt(28.6139, 77.209, "Janpath, New Delhi");
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        assertTrue(activity.googleMap.toString().contains("Markers: 1"));
    }

    @Test
    public void leavingStopsTheLocationUpdates() {
        Places.userAt(28.6139, 77.209, "Janpath, New Delhi");
        ShadowLocationManager locations = shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class));
        ActivityController<ViewonMapActivity> controller = Robolectric.buildActivity(ViewonMapActivity.class).setup();
        // Setup must leave a location listener registered, and pause, stop and destroy must clear
        // all of them.
        assertFalse(locations.getLocationUpdateListeners().isEmpty());

        controller.pause().stop().destroy();

        assertTrue(locations.getLocationUpdateListeners().isEmpty());
    }
}

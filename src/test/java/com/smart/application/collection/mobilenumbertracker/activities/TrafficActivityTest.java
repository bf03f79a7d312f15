/*
 * Drives the traffic map screen under Robolectric and checks the text dump of its map, its view
 * states, the banner container and the location listeners it registers. Places is installed as a
 * shadow and supplies the user's location and GPS state. Every test calls Places.userAt before
 * building the activity, because the camera and marker checks expect exactly those coordinates.
 * Most tests reach the screen through the home screen tile, so the activity gets the intent the
 * home screen sends.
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
import android.view.ViewGroup;
import android.widget.TextView;

import com.smart.application.collection.mobilenumbertracker.R;

import app.util.AdIdStore;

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
public class TrafficActivityTest {

    /**
     * Starts MainActivity, taps its traffic tile and builds TrafficActivity from the intent that
     * tap started. It then drains the main looper so that work posted during setup, such as
     * placing the camera and the marker, has run before the caller asserts.
     */
    private static TrafficActivity openFromHome() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.cv_tarffic).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        TrafficActivity activity = Robolectric.buildActivity(TrafficActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void showsTrafficAroundTheUser() {
        Places.userAt(28.6139, 77.209, "Janpath, New Delhi");
        TrafficActivity activity = openFromHome();
        String map = activity.googleMap.toString();
        // The camera is printed with five decimals, so 28.6139 reads 28.61390 and 77.209 reads
        // 77.20900.
        assertTrue(map, map.contains("Camera: (28.61390, 77.20900) zoom 13.8"));
        assertTrue(map, map.contains("Traffic: on\nMy location: on"));
        assertTrue(map, map.contains("Markers: 1"));
        assertEquals(View.VISIBLE, activity.fab2d3d.getVisibility());
    }

    @Test
    public void panelSetsTheMapType() {
        Places.userAt(28.6139, 77.209, "Janpath, New Delhi");
        TrafficActivity activity = openFromHome();
        int[] rows = {R.id.rel_satellite, R.id.rel_terrain, R.id.rel_hybrid, R.id.rel_normal};
        String[] types = {"satellite", "terrain", "hybrid", "normal"};
        // Each pass reopens the option panel with rel_main, picks one type and expects the panel
        // to close, so the panel must open again on every tap.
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
        TrafficActivity activity = openFromHome();
        // After the first tap the camera is flat (tilt 0) and the label reads 3D. After the second
        // it tilts to 70 and the label reads 2D. Zoom 15 and bearing 150 stay the same for both
        // taps.
        activity.fab2d3d.performClick();
        assertEquals("3D", activity.mode2d3dText.getText().toString());
        assertTrue(activity.googleMap.toString().contains("zoom 15.0 tilt 0.0 bearing 150.0"));
        activity.fab2d3d.performClick();
        assertEquals("2D", activity.mode2d3dText.getText().toString());
        assertTrue(activity.googleMap.toString().contains("zoom 15.0 tilt 70.0 bearing 150.0"));
    }

    @Test
    public void bannerFallsBackToTheSecondUnitOnce() {
        Places.userAt(28.6139, 77.209, "Janpath, New Delhi");
        // The id saved under third_banner is what leaves the banner container with two children.
        // Without it, as in the next test, the container keeps one child.
        AdIdStore.saveAdId(RuntimeEnvironment.getApplication(), "third_banner", "ca-app-pub-1/2");
        TrafficActivity activity = openFromHome();
        ViewGroup banner = activity.findViewById(R.id.adView1);
        assertEquals(2, banner.getChildCount());
        // The fallback banner is the container's second child, and that banner's first child is
        // the text view expected to read Ad.
        TextView ad = (TextView) ((ViewGroup) banner.getChildAt(1)).getChildAt(0);
        assertEquals("Ad", ad.getText().toString());
    }

    @Test
    public void bannerStopsWhenBothUnitsAreTheSame() {
        Places.userAt(28.6139, 77.209, "Janpath, New Delhi");
        TrafficActivity activity = openFromHome();
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.adView1)).getChildCount());
    }

    @Test
    public void enablingGpsInSettingsShowsTheUserOnReturn() {
        Places.userAt(28.6139, 77.209, "Janpath, New Delhi");
        Places.gpsOff();
        TrafficActivity activity = Robolectric.buildActivity(TrafficActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        // The positive button must open the location source settings with request code 200, the
        // code under which the result below is delivered.
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", settings.intent.getAction());
        assertEquals(200, settings.requestCode);

        // Location is made available again before the result comes back, and the result is
        // RESULT_CANCELED. The activity therefore has to recheck location on return whatever the
        // result code, and then place the marker.
        Places.userAt(28.6139, 77.209, "Janpath, New Delhi");
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        assertTrue(activity.googleMap.toString().contains("Markers: 1"));
    }

    @Test
    public void leavingStopsTheLocationUpdates() {
        Places.userAt(28.6139, 77.209, "Janpath, New Delhi");
        ShadowLocationManager locations = shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class));
        ActivityController<TrafficActivity> controller = Robolectric.buildActivity(TrafficActivity.class).setup();
        // Setup alone must register a location listener, and pausing, stopping and destroying must
        // remove every one.
        assertFalse(locations.getLocationUpdateListeners().isEmpty());

        controller.pause().stop().destroy();

        assertTrue(locations.getLocationUpdateListeners().isEmpty());
    }
}

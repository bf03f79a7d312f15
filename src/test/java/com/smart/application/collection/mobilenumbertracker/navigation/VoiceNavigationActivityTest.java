/*
 * Tests the voice navigation screen. With location permission it puts the last-known fix, or the
 * next reported one, on the map with a marker and traffic. It asks once to turn GPS on when that
 * provider is off, turns a spoken destination into a directions intent, and removes its location
 * listener when destroyed. Location state comes from Robolectric's LocationManager shadow: it is
 * set before the activity is built and changed later to drive updates. The map is read through its
 * toString text.
 */
package com.smart.application.collection.mobilenumbertracker.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.ViewGroup;

import com.smart.application.collection.mobilenumbertracker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;

import java.util.ArrayList;
import java.util.Arrays;

import app.util.AdIdStore;

@RunWith(RobolectricTestRunner.class)
public class VoiceNavigationActivityTest {
    /**
     * Fine and coarse location, granted together in most tests and passed back in the
     * permission-result call.
     */
    private static final String[] LOCATION = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
    /**
     * The exact text of the GPS prompt, used to tell that dialog apart from any other shown
     * dialog.
     */
    private static final String GPS_OFF = "GPS is disabled. for batter work you want to enable it";

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shadow of the application's LocationManager, kept so a test can set providers and fixes and
     * read the registered listeners.
     */
    private final ShadowLocationManager locations = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));

    private static Location at(double latitude, double longitude) {
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // Stamped with the current time instead of being left at zero.
        location.setTime(System.currentTimeMillis());
        return location;
    }

    private ActivityController<VoiceNavigationActivity> open(boolean gps) {
        // The network provider is always on; only GPS follows the flag, and that decides whether
        // the GPS prompt appears.
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, gps);
        ActivityController<VoiceNavigationActivity> controller = Robolectric.buildActivity(VoiceNavigationActivity.class).setup();
        // Runs work posted while the activity was created before a test reads its state.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static int gpsDialogs() {
        int count = 0;
        // ShadowDialog keeps every dialog shown during the test, so repeated prompts are counted,
        // not just the latest one.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && GPS_OFF.equals(shadowOf((AlertDialog) dialog).getMessage().toString())) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void showsMyPositionOnTheMap() {
        shadowOf(app).grantPermissions(LOCATION);
        locations.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, at(51.5074, -0.1278));

        VoiceNavigationActivity activity = open(true).get();

        String map = activity.googleMap.toString();
        // With the fix at 51.5074, -0.1278 already known, the camera centres on it at zoom 13.8
        // and the single marker sits at the same point, printed to five decimals.
        assertTrue(map, map.contains("Camera: (51.50740, -0.12780) zoom 13.8"));
        assertTrue(map, map.contains("Markers: 1\n- marker (51.50740, -0.12780)"));
        assertTrue(map, map.contains("Traffic: on"));
        // GPS is enabled here, so no GPS prompt is shown.
        assertEquals(0, gpsDialogs());
    }

    @Test
    public void aLaterFixMovesTheMap() {
        shadowOf(app).grantPermissions(LOCATION);
        VoiceNavigationActivity activity = open(true).get();
        // No fix is known yet, so the map starts without a marker.
        assertTrue(activity.googleMap.toString().contains("Markers: 0"));

        // The simulated update goes to the registered listener, and the idle then runs any work it
        // posts.
        locations.simulateLocation(at(48.8566, 2.3522));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.googleMap.toString().contains("Camera: (48.85660, 2.35220) zoom 13.8"));
    }

    @Test
    public void speakingADestinationOpensDirections() {
        shadowOf(app).grantPermissions(LOCATION);
        VoiceNavigationActivity activity = open(true).get();

        activity.findViewById(R.id.cv_voice).performClick();
        ShadowActivity.IntentForResult speech = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.intent.getAction());
        // The speech prompt is started for a result with request code 1000; receiveResult below
        // finds this request by the same intent.
        assertEquals(1000, speech.requestCode);
        assertEquals(RecognizerIntent.LANGUAGE_MODEL_FREE_FORM, speech.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL));
        assertNotNull(speech.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));

        Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Arrays.asList("Central Station", "central station")));
        shadowOf(activity).receiveResult(speech.intent, Activity.RESULT_OK, result);

        Intent directions = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, directions.getAction());
        assertEquals("http://maps.google.com/maps?daddr=Central%20Station", directions.getDataString());
    }

    @Test
    public void gpsOffAsksOnceAndEnableOpensTheSettingsForAResult() {
        shadowOf(app).grantPermissions(LOCATION);
        VoiceNavigationActivity activity = open(false).get();
        // Exactly one prompt is shown, so setup does not ask twice.
        assertEquals(1, gpsDialogs());

        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", settings.intent.getAction());
        // The location settings screen is opened for a result with request code 200.
        assertEquals(200, settings.requestCode);

        // Back with GPS on and a fix, the map shows it.
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        locations.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, at(40.7128, -74.006));
        // The returned code is RESULT_CANCELED, yet with GPS now on and a fix known, the map is
        // still expected to show that fix.
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.googleMap.toString().contains("Markers: 1\n- marker (40.71280, -74.00600)"));
    }

    @Test
    public void cancelClosesTheGpsDialog() {
        shadowOf(app).grantPermissions(LOCATION);
        open(false);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void withoutPermissionItAsksAndSetsUpTheMapOnceGranted() {
        VoiceNavigationActivity activity = open(true).get();
        // Without a grant, the screen requests permission with code 10 and leaves googleMap null.
        assertEquals(10, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals(null, activity.googleMap);

        shadowOf(app).grantPermissions(LOCATION);
        // Called directly with code 10 and two results of 0, which is
        // PackageManager.PERMISSION_GRANTED, as the system would call it after the user agrees.
        activity.onRequestPermissionsResult(10, LOCATION, new int[]{0, 0});
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.googleMap);
    }

    @Test
    public void leavingStopsTheLocationUpdates() {
        shadowOf(app).grantPermissions(LOCATION);
        ActivityController<VoiceNavigationActivity> controller = open(true);
        // A listener is registered while the screen is running.
        assertFalse(locations.getLocationUpdateListeners().isEmpty());

        // The listener must be gone after pause, stop and destroy; the assertion does not single
        // out which step removes it.
        controller.pause().stop().destroy();

        assertTrue(locations.getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void showsTheBanner() {
        // Only a banner id is stored, and the banner slot is expected to gain one child view.
        AdIdStore.saveAdId(app, "third_a_banner", "ca-app-pub-3940256099942544/6300978111");
        VoiceNavigationActivity activity = open(true).get();
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.adView1)).getChildCount());
    }

    @Test
    public void backIconClosesTheScreen() {
        VoiceNavigationActivity activity = open(true).get();
        activity.findViewById(R.id.imgBack).performClick();
        assertTrue(activity.isFinishing());
    }
}

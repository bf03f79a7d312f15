/*
 * Robolectric tests for the location screen, with the Places shadow supplying the device's
 * permission, providers, last fix and geocoded address. The helper opens the screen from the home
 * menu's location tile. The tests cover the coordinate and address text, the native ad frame,
 * refreshing after the place changes, the delayed interstitial on the view-on-map button, and the
 * GPS prompt with its two buttons.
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
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;

import com.smart.application.collection.mobilenumbertracker.R;

import app.util.AdIdStore;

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
public class LocationActivityTest {

    /**
     * This helper does not idle the looper, so tests that need ads loaded idle it themselves after
     * opening the screen.
     */
    private static LocationActivity openFromHome() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.cv_location).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(LocationActivity.class, intent).setup().get();
    }

    /**
     * Reads the text currently shown in tv_location, which every assertion on the location text
     * uses.
     */
    private static String text(LocationActivity activity) {
        return ((TextView) activity.findViewById(R.id.tv_location)).getText().toString();
    }

    @Test
    public void showsWhereTheUserIs() {
        Places.userAt(28.6139, 77.209, "Janpath, New Delhi");
        LocationActivity activity = openFromHome();
        // The coordinates are printed as given, 77.209 and not 77.2090. A blank line follows, then
        // the geocoder's address line.
        assertEquals("Latitude: 28.6139\nLongitude: 77.209\n\nJanpath, New Delhi", text(activity));
    }

    @Test
    public void nativeAdFillsItsFrame() {
        Places.userAt(28.6139, 77.209, "Janpath, New Delhi");
        // The native unit id is stored under the key the screen reads before it is opened. The
        // idle below lets the ad load and be placed in its frame.
        AdIdStore.saveAdId(RuntimeEnvironment.getApplication(), "third_a_native", "ca-app-pub-1/3");
        LocationActivity activity = openFromHome();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((ViewGroup) activity.findViewById(R.id.google_native_lay1)).getChildAt(0) instanceof NativeAdView);
    }

    @Test
    public void refreshReadsThePlaceAgain() {
        Places.userAt(28.6139, 77.209, "Janpath, New Delhi");
        LocationActivity activity = openFromHome();
        // The place changes after the screen is open, so the new address shows only if refresh
        // reads the location again instead of reusing the first fix.
        Places.userAt(19.076, 72.8777, "Colaba, Mumbai");
        activity.findViewById(R.id.imgRefresh).performClick();
        assertTrue(text(activity).endsWith("Colaba, Mumbai"));
    }

    @Test
    public void viewOnMapOpensTheMapWithTheInterstitialOnEverySecondTap() {
        Places.userAt(28.6139, 77.209, "Janpath, New Delhi");
        AdIdStore.saveAdId(RuntimeEnvironment.getApplication(), "third_a_interstitial", "ca-app-pub-1/4");
        LocationActivity activity = openFromHome();
        shadowOf(Looper.getMainLooper()).idle();
        // The first loaded interstitial is kept so that, after it is shown, the test can confirm a
        // different instance replaced it.
        Object ad = activity.interstitialAd;
        assertNotNull(ad);

        // The first view-map tap takes the ad path. It shows the progress dialog and starts
        // nothing until 1500 ms of looper time have passed.
        activity.findViewById(R.id.cv_viewmap).performClick();
        assertTrue(activity.progressDialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(ViewonMapActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(activity.progressDialog.isShowing());
        // The interstitial was shown: closing it loaded the next one.
        assertNotSame(ad, activity.interstitialAd);

        // The second tap starts the map screen with no looper idling at all, so that path has no
        // delay.
        activity.findViewById(R.id.cv_viewmap).performClick();
        assertEquals(ViewonMapActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void gpsOffAsksToEnableItAndCancelLeavesTheScreenAsItIs() {
        Places.userAt(28.6139, 77.209, "Janpath, New Delhi");
        Places.gpsOff();
        // Built directly so the GPS dialog comes from this screen's own setup.
        LocationActivity activity = Robolectric.buildActivity(LocationActivity.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());

        // With GPS still off, refresh raises the prompt again. The negative button only closes it.
        activity.findViewById(R.id.imgRefresh).performClick();
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        again.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(again.isShowing());
        // After Cancel the text is still the placeholder shown before any location is known.
        assertEquals("Looking for your location...", text(activity));
    }
}

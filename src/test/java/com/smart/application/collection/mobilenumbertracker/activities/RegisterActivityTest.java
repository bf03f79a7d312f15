/*
 * Robolectric tests for the country-registration screen, launched the way the splash starts it on
 * a first run. The helper stores the two native ad ids, builds the screen and idles the looper.
 * Picking a country and pressing continue stores the login flag and the country in the Cache
 * preferences, then hands over to the start screen. Continuing without a pick only shows a toast.
 */
package com.smart.application.collection.mobilenumbertracker.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.smart.application.collection.mobilenumbertracker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.util.AdIdStore;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    /** As the splash starts it on the first run, once the ad ids are stored. */
    private RegisterActivity launch() {
        Context app = RuntimeEnvironment.getApplication();
        // Both native ids are stored before the activity is built, so they are present when it
        // sets up its ad.
        AdIdStore.saveAdId(app, "first_a_native", "ca-app-pub-3940256099942544/1044960115");
        AdIdStore.saveAdId(app, "first_native", "ca-app-pub-3940256099942544/2247696110");
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class, new Intent(app, RegisterActivity.class)).setup().get();
        // Idling lets the native ad load and be added to its host frame before tests inspect it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void pickedCountryIsStoredAndContinueOpensStart() {
        RegisterActivity activity = launch();

        activity.findViewById(R.id.ccp).performClick();
        AlertDialog countries = ShadowAlertDialog.getLatestAlertDialog();
        // Item 1 of the country picker list is the country the assertions expect to find stored as
        // PK, Pakistan and 92.
        shadowOf(countries).clickOnItem(1);
        activity.findViewById(R.id.cv_continue).performClick();

        SharedPreferences cache = activity.getSharedPreferences("Cache", Context.MODE_PRIVATE);
        // The values are stored as strings, the login flag included, which is stored as "true".
        assertEquals("true", cache.getString("user_login", null));
        assertEquals("PK", cache.getString("country_name_code", null));
        assertEquals("Pakistan", cache.getString("country_name", null));
        assertEquals("92", cache.getString("country_code", null));
        assertEquals(StartActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void continueWithoutPickingStays() {
        RegisterActivity activity = launch();

        // With no country picked, continue shows a toast, starts nothing and keeps the screen
        // open.
        activity.findViewById(R.id.cv_continue).performClick();

        assertEquals("You have not selected any country!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void showsTheNativeAd() {
        RegisterActivity activity = launch();

        ViewGroup host = activity.findViewById(R.id.google_native_lay1);

        // The host holds exactly one child, so the ad view is added once and not stacked.
        assertEquals(1, host.getChildCount());
        assertTrue(host.getChildAt(0) instanceof NativeAdView);
    }
}

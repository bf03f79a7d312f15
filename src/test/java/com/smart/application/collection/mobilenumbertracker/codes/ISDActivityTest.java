/*
 * Checks the ISD code screen, with the PlaceLookup shadow standing in for the geocoder. Picking a
 * country from the suggestions and pressing search shows a sheet with its name and dial code.
 * Tapping the sheet's view card closes it, looks the name up off the main thread and puts one
 * marker on the map at zoom 3. Searching with nothing picked only shows a toast.
 */
package com.smart.application.collection.mobilenumbertracker.codes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.smart.application.collection.mobilenumbertracker.R;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlaceLookup.class)
public class ISDActivityTest {
    @Test
    public void pickedCountryShowsItsDialCodeAndItsPlaceOnTheMap() throws Exception {
        ISDActivity activity = Robolectric.buildActivity(ISDActivity.class).setup().get();
        // Reuses the STD test's helper, which types the text and taps the first suggestion.
        STDActivityTest.pick(activity.searchView, "France");
        activity.findViewById(R.id.rel_search).performClick();

        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals("Country Name  :", ((TextView) sheet.findViewById(R.id.tv_demo)).getText().toString());
        assertEquals("France", ((TextView) sheet.findViewById(R.id.tv_Name)).getText().toString());
        assertEquals("+33", ((TextView) sheet.findViewById(R.id.tv_Code)).getText().toString());

        // Must come before the tap, because the lookup returns whatever places are stored at the
        // moment it runs.
        PlaceLookup.answer(46.6, 2.2);
        sheet.findViewById(R.id.cv_view).performClick();
        assertFalse(sheet.isShowing());
        // The marker appears only after the background lookup returns, so the test polls the map's
        // string form.
        PinApi.waitUntil(() -> activity.map.toString().contains("Markers: 1"));
        assertTrue(activity.map.toString().contains("zoom 3.0"));
        assertFalse(PlaceLookup.askedOnMainThread);
    }

    @Test
    public void searchWithoutAPickedCountryAsksForOne() {
        ISDActivity activity = Robolectric.buildActivity(ISDActivity.class).setup().get();
        activity.findViewById(R.id.rel_search).performClick();
        assertEquals("Please Enter Country Name!", ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Checks the STD code screen, with PlaceLookup as the geocoder. A spinner chooses the country, its
 * cities fill the search field's suggestions, and a picked city followed by search shows a sheet
 * with the name and STD code. The sheet's view card closes the sheet and puts one marker on the
 * map at zoom 3. pick is shared with the ISD test and waits until the adapter offers the exact
 * text before tapping, because the suggestions load asynchronously.
 */
package com.smart.application.collection.mobilenumbertracker.codes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.smart.application.collection.mobilenumbertracker.R;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlaceLookup.class)
public class STDActivityTest {
    /** Types the text and taps the first suggestion, as a person does. */
    static void pick(AutoCompleteTextView view, String text) throws InterruptedException {
        // Setting the text starts filtering, and the adapter's first item equals the text only
        // once the filter has run.
        view.setText(text);
        PinApi.waitUntil(() -> view.getAdapter().getCount() > 0 && view.getAdapter().getItem(0).equals(text));
        // The dropdown is opened by hand, and its list is read from the last popup window the
        // application showed.
        view.showDropDown();
        ListView suggestions = shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow().getListView();
        // The popup's rows are laid out through the looper, so the helper waits for one before
        // clicking it.
        PinApi.waitUntil(() -> suggestions.getChildCount() > 0);
        suggestions.performItemClick(suggestions.getChildAt(0), 0, 0);
    }

    private static TextView sheetText(Dialog sheet, int id) {
        return sheet.findViewById(id);
    }

    @Test
    public void pickedCityShowsItsStdCodeAndItsPlaceOnTheMap() throws Exception {
        STDActivity activity = Robolectric.buildActivity(STDActivity.class).setup().get();
        pick(activity.searchView, "Mumbai");
        activity.findViewById(R.id.rel_search).performClick();

        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals("Mumbai", sheetText(sheet, R.id.tv_Name).getText().toString());
        assertEquals("022", sheetText(sheet, R.id.tv_Code).getText().toString());

        // Set before the tap, because the lookup hands back the stored places at call time.
        PlaceLookup.answer(19.076, 72.877);
        sheet.findViewById(R.id.cv_view).performClick();
        assertFalse(sheet.isShowing());
        PinApi.waitUntil(() -> activity.map.toString().contains("Markers: 1"));
        assertTrue(activity.map.toString().contains("zoom 3.0"));
    }

    @Test
    public void anotherCountryLoadsItsOwnCities() throws Exception {
        STDActivity activity = Robolectric.buildActivity(STDActivity.class).setup().get();
        ((Spinner) activity.findViewById(R.id.contries)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        pick(activity.searchView, "Karachi");
        activity.findViewById(R.id.rel_search).performClick();
        // Karachi gives 021, which shows the picked row came from the second country's list.
        assertEquals("021", sheetText(ShadowDialog.getLatestDialog(), R.id.tv_Code).getText().toString());
    }

    @Test
    public void searchWithoutAPickedCityAsksForOne() {
        STDActivity activity = Robolectric.buildActivity(STDActivity.class).setup().get();
        activity.findViewById(R.id.rel_search).performClick();
        assertEquals("Please Enter City Name!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backArrowClosesTheScreen() {
        STDActivity activity = Robolectric.buildActivity(STDActivity.class).setup().get();
        activity.findViewById(R.id.imgBack).performClick();
        // The back arrow finishes this activity instead of starting another.
        assertTrue(activity.isFinishing());
    }
}

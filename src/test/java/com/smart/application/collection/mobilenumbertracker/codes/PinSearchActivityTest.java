/*
 * Checks the free-text search of post offices by city or PIN code against the local API. Each test
 * starts the server and a fresh screen in open, and search types into the field and taps the
 * search button. Results fill a list whose adapter stays null until the first answer. Tapping a
 * result opens its single-office detail and clears the field, a new search replaces the list, and
 * no match or empty text shows a toast.
 */
package com.smart.application.collection.mobilenumbertracker.codes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.smart.application.collection.mobilenumbertracker.R;

import model.PinCodeItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PinSearchActivityTest {
    /**
     * Built anew before each test by open, after the server is up.
     */
    private PinSearchActivity activity;

    @Before
    public void open() throws Exception {
        PinApi.start();
        activity = Robolectric.buildActivity(PinSearchActivity.class).setup().get();
    }

    private void search(String text) {
        ((EditText) activity.findViewById(R.id.et_search)).setText(text);
        activity.findViewById(R.id.rel_search).performClick();
    }

    @Test
    public void searchFindsOfficesAndOpensTheirDetails() throws Exception {
        search("mumbai");
        ListView list = activity.findViewById(R.id.listViewSearch);
        // A null adapter means no answer has come yet, so the first adapter that is set marks the
        // arrival of results.
        PinApi.waitUntil(() -> list.getAdapter() != null);

        assertEquals(3, list.getAdapter().getCount());
        assertEquals("Colaba S.O - 400005", ((PinCodeItem) list.getAdapter().getItem(1)).name);
        // The view passed is null, so the test passes only if the handler goes by position alone.
        list.performItemClick(null, 1, 1);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PinDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("maharashtra/Mumbai/Colaba_S.O", next.getStringExtra("key"));
        assertEquals("Colaba S.O - 400005", next.getStringExtra("name"));
        assertEquals("post", next.getStringExtra("type"));
        // The field is emptied once a result is opened.
        assertEquals("", activity.searchInput.getText().toString());
    }

    @Test
    public void aNewSearchReplacesTheResults() throws Exception {
        ListView list = activity.findViewById(R.id.listViewSearch);
        search("mumbai");
        PinApi.waitUntil(() -> list.getAdapter() != null);
        // Also waits for 2 laid-out rows, because the adapter from the first search is already
        // non-null and would end the wait at once.
        search("411");
        PinApi.waitUntil(() -> list.getAdapter() != null && list.getChildCount() == 2);
        assertEquals("Pune City H.O - 411002", ((PinCodeItem) list.getAdapter().getItem(0)).name);
    }

    @Test
    public void searchWithoutMatchesSaysNoData() throws Exception {
        search("zzz");
        PinApi.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No data found in our database!", ShadowToast.getTextOfLatestToast());
        // With no matches, the list is given no adapter at all.
        assertNull(((ListView) activity.findViewById(R.id.listViewSearch)).getAdapter());
    }

    @Test
    public void searchTextWithAnAmpersandIsSentWhole() throws Exception {
        // No office or district holds the whole text, ampersand and all.
        search("Colaba & Bandra");
        PinApi.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No data found in our database!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptySearchAsksForText() {
        search("");
        // Empty text is rejected before any request is made, so the toast is checked without
        // waiting.
        assertEquals("Enter Pincode or City Name!", ShadowToast.getTextOfLatestToast());
    }
}

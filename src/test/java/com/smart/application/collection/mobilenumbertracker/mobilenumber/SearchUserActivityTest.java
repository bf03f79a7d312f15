/*
 * Exercises the number search screen from end to end. Each test opens the screen with the intent
 * the hub sends, picks a country in the picker dialog, types a number, taps Search and reads the
 * result sheet that appears after looper time. PlaceLookup is installed as a shadow and given
 * coordinates first, and the contacts provider gets phone rows through PhoneRows. This lets the
 * tests check the sheet's location, carrier, contact name and map marker, and the intents its call
 * and save buttons start.
 */
package com.smart.application.collection.mobilenumbertracker.mobilenumber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.ContactsContract;
import android.widget.EditText;
import android.widget.TextView;

import com.smart.application.collection.mobilenumbertracker.R;
import com.smart.application.collection.mobilenumbertracker.codes.PlaceLookup;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlaceLookup.class)
public class SearchUserActivityTest {
    /**
     * Hands PlaceLookup the coordinates 28.61, 77.21 before building the screen. The screen is
     * then started with the intent returned by tapping the search card on a freshly built hub, so
     * it opens the way a user reaches it.
     */
    private SearchUserActivity open() {
        PlaceLookup.answer(28.61, 77.21);
        return Robolectric.buildActivity(SearchUserActivity.class, Hub.tap(R.id.cv_search)).setup().get();
    }

    /** Picks the country in the picker, types the number, taps Search and returns the result sheet. */
    private Dialog search(SearchUserActivity search, String country, String number) {
        search.findViewById(R.id.ccpPicker).performClick();
        AlertDialog countries = ShadowAlertDialog.getLatestAlertDialog();
        int index = 0;
        // Walks the picker's items until one begins with the given country text. A name that no
        // item starts with pushes index past the end and fails with
        // ArrayIndexOutOfBoundsException.
        while (!shadowOf(countries).getItems()[index].toString().startsWith(country)) {
            index++;
        }
        shadowOf(countries).clickOnItem(index);
        ((EditText) search.findViewById(R.id.number)).setText(number);
        search.findViewById(R.id.rel_search).performClick();
        // One second of main-looper time lets work posted with a delay after Search run before the
        // latest dialog is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void searchShowsCarrierRegionContactCallAndSave() {
        SearchUserActivity search = open();
        // The one contact row holds the number in the same form the sheet displays it: +91
        // followed by the typed digits with their space.
        shadowOf(search.getContentResolver()).setCursor(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                PhoneRows.of("Asha", "+91 98104 12345"));
        Dialog sheet = search(search, "India", "98104 12345");
        assertEquals("+91 98104 12345", ((TextView) sheet.findViewById(R.id.phonenumber)).getText().toString());
        assertEquals("DELHI", ((TextView) sheet.findViewById(R.id.location)).getText().toString());
        assertEquals("AIRTEL", ((TextView) sheet.findViewById(R.id.mobNet)).getText().toString());
        assertEquals("Asha", ((TextView) sheet.findViewById(R.id.username)).getText().toString());
        // The place handed to PlaceLookup is the same DELHI text the sheet shows.
        assertEquals("DELHI", PlaceLookup.asked);
        assertTrue(search.map.toString().contains("Markers: 1"));
        sheet.findViewById(R.id.ic_call).performClick();
        Intent call = shadowOf(search).getNextStartedActivity();
        // The call uses a tel: URI built from the full formatted number, with its spaces kept.
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+91 98104 12345", call.getDataString());
        sheet.findViewById(R.id.ic_save).performClick();
        Intent save = shadowOf(search).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, save.getAction());
        assertEquals("+91 98104 12345", save.getStringExtra("phone"));
    }

    @Test
    public void pakistanNumbersShowTheirCarrierOtherCountriesTheirName() {
        SearchUserActivity search = open();
        // The cursor is empty, so these sheets have no contact to match.
        shadowOf(search.getContentResolver()).setCursor(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, PhoneRows.of());

        Dialog sheet = search(search, "Pakistan", "300 1234567");
        assertEquals("Karachi", ((TextView) sheet.findViewById(R.id.location)).getText().toString());
        assertEquals("Jazz", ((TextView) sheet.findViewById(R.id.mobNet)).getText().toString());

        // A second search runs on the same screen, and the latest dialog is now the new sheet. For
        // Germany the location line holds the country name rather than a region.
        sheet = search(search, "Germany", "1512 3456789");
        assertEquals("Germany", ((TextView) sheet.findViewById(R.id.location)).getText().toString());
    }

    @Test
    public void andhraPradeshNumbersShowTheirState() {
        SearchUserActivity search = open();
        shadowOf(search.getContentResolver()).setCursor(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, PhoneRows.of());

        Dialog sheet = search(search, "India", "98480 12345");
        assertEquals("ANDHRA PRADESH", ((TextView) sheet.findViewById(R.id.location)).getText().toString());
    }

    @Test
    public void numberThePickerFindsInvalidIsRefused() {
        SearchUserActivity search = open();
        ((EditText) search.findViewById(R.id.number)).setText("12345");

        // The picker is left at its starting country, and five digits are refused before any
        // lookup begins: only a toast appears and the progress dialog never shows.
        search.findViewById(R.id.rel_search).performClick();

        assertEquals("Invalid Mobile Number.", ShadowToast.getTextOfLatestToast());
        assertFalse(search.progressDialog.isShowing());
    }
}

/*
 * Checks the detail screen. It takes a type ("post" for one office, "pin" for all offices of a PIN
 * code), a key and a name, loads rows from the local API and makes several fields of each row
 * tappable. The district field opens the office list, the state field opens the district list, the
 * office name and pincode reopen this screen as a post or pin detail, and the telephone field
 * opens the dialer. open starts the screen and waits for the expected number of rows.
 */
package com.smart.application.collection.mobilenumbertracker.codes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.smart.application.collection.mobilenumbertracker.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PinDetailActivityTest {
    @Before
    public void startApi() throws Exception {
        PinApi.start();
    }

    /**
     * Waits for both the adapter count and at least one laid-out child, because row reads field
     * views from the list's children, not from the adapter.
     */
    private static PinDetailActivity open(String type, String key, String name, int rows) throws Exception {
        Intent intent = new Intent().putExtra("type", type).putExtra("key", key).putExtra("name", name);
        PinDetailActivity activity = Robolectric.buildActivity(PinDetailActivity.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.listViewSearch);
        PinApi.waitUntil(() -> list.getCount() == rows && list.getChildCount() > 0);
        return activity;
    }

    /**
     * The position indexes visible children, so it matches the adapter position only while the
     * list is scrolled to the top.
     */
    private static View row(PinDetailActivity activity, int position, int id) {
        return ((ListView) activity.findViewById(R.id.listViewSearch)).getChildAt(position).findViewById(id);
    }

    @Test
    public void officeDetailsShowAndItsDistrictOpensTheOfficeList() throws Exception {
        PinDetailActivity activity = open("post", "delhi/New_Delhi/New_Delhi_G.P.O.", "New Delhi G.P.O. - 110001", 1);
        assertEquals("New Delhi G.P.O.", ((TextView) row(activity, 0, R.id.textViewName)).getText().toString());
        assertEquals("Delhi", ((TextView) row(activity, 0, R.id.textViewState)).getText().toString());
        assertEquals("Connaught Place S.O", ((TextView) row(activity, 0, R.id.sub_office)).getText().toString());

        // The district link keeps the state and district parts of the office key:
        // delhi/New_Delhi/New_Delhi_G.P.O. gives delhi/New_Delhi.
        row(activity, 0, R.id.textViewDistrict).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PostPlaceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("delhi/New_Delhi", next.getStringExtra("key"));
    }

    @Test
    public void pinDetailsCarryEachOfficesStateToTheDistrictList() throws Exception {
        // PIN 110001 returns 5 offices. Each row carries its own state, so the first row passes on
        // Delhi.
        PinDetailActivity activity = open("pin", "110001", "110001", 5);
        row(activity, 0, R.id.textViewState).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DistrictActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("delhi", next.getStringExtra("key"));
        assertEquals("Delhi", next.getStringExtra("name"));

        // On a pin-detail row, the office name leads back to a single-office detail.
        row(activity, 0, R.id.textViewName).performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals("delhi/New_Delhi/New_Delhi_G.P.O.", next.getStringExtra("key"));
        assertEquals("post", next.getStringExtra("type"));
    }

    @Test
    public void pincodeOpensItsOfficesAndTelephoneOpensTheDialer() throws Exception {
        PinDetailActivity activity = open("post", "delhi/New_Delhi/New_Delhi_G.P.O.", "New Delhi G.P.O. - 110001", 1);
        row(activity, 0, R.id.textViewPincode).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("110001", next.getStringExtra("key"));
        assertEquals("pin", next.getStringExtra("type"));

        // ACTION_DIAL only fills in the dialer, so no call permission is involved.
        row(activity, 0, R.id.telephone).performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, next.getAction());
        assertEquals("tel:1800-266-6868", next.getDataString());
    }
}

/*
 * Checks the district list of one state, fed by the local PIN-code API server that PinApi starts
 * before each test. The state's key and display name arrive as intent extras, and the title shows
 * the name. The rows load in the background, and tapping a district opens PostPlaceActivity with a
 * key that joins the state key and the district name, with spaces turned into underscores. An
 * unknown state ends in a no-data toast.
 */
package com.smart.application.collection.mobilenumbertracker.codes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.smart.application.collection.mobilenumbertracker.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DistrictActivityTest {
    @Before
    public void startApi() throws Exception {
        PinApi.start();
    }

    private static Intent state(String key, String name) {
        return new Intent().putExtra("key", key).putExtra("name", name);
    }

    @Test
    public void districtsLoadAndOpenTheirPostOffices() throws Exception {
        DistrictActivity activity = Robolectric.buildActivity(DistrictActivity.class, state("delhi", "Delhi (DL)")).setup().get();
        ListView list = activity.findViewById(R.id.listViewSearch);
        // Rows arrive from a background request, so the looper is run until both districts are
        // laid out.
        PinApi.waitUntil(() -> list.getChildCount() == 2);

        assertEquals("Delhi (DL)", ((TextView) activity.findViewById(R.id.tv_Title)).getText().toString());
        assertEquals("New Delhi", ((TextView) list.getChildAt(0).findViewById(R.id.textViewName)).getText().toString());
        list.performItemClick(list.getChildAt(0), 0, 0);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PostPlaceActivity.class.getName(), next.getComponent().getClassName());
        // Traced: "New Delhi" under "delhi" becomes delhi/New_Delhi.
        assertEquals("delhi/New_Delhi", next.getStringExtra("key"));
        assertEquals("New Delhi", next.getStringExtra("name"));
    }

    @Test
    public void unknownStateSaysNoData() throws Exception {
        Robolectric.buildActivity(DistrictActivity.class, state("atlantis", "Atlantis")).setup();
        PinApi.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No data found in our database!", ShadowToast.getTextOfLatestToast());
    }
}

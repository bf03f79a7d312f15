/*
 * Checks the state list. After the background load lays out 5 states, tapping the first opens
 * DistrictActivity with that state's key and display name.
 */
package com.smart.application.collection.mobilenumbertracker.codes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.smart.application.collection.mobilenumbertracker.R;

import model.PinNameItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PinViewActivityTest {
    @Before
    public void startApi() throws Exception {
        PinApi.start();
    }

    @Test
    public void statesLoadAndOpenTheirDistricts() throws Exception {
        PinViewActivity activity = Robolectric.buildActivity(PinViewActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.listViewSearch);
        // Waits on laid-out children so that the item click below has a row view to pass.
        PinApi.waitUntil(() -> list.getChildCount() == 5);

        assertEquals("Delhi (DL)", ((PinNameItem) list.getAdapter().getItem(0)).name);
        list.performItemClick(list.getChildAt(0), 0, 0);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DistrictActivity.class.getName(), next.getComponent().getClassName());
        // The key is the lower-case delhi, while the name keeps its "(DL)" suffix.
        assertEquals("delhi", next.getStringExtra("key"));
        assertEquals("Delhi (DL)", next.getStringExtra("name"));
    }
}

/*
 * Checks the office list of one district, which loads page by page from the local API and sets
 * endReached to "yes" after the last page. For New Delhi, two pages give 7 offices, and tapping
 * one opens its single-office detail. For a district with no offices, each page request fails with
 * a "No Data Found" toast, and a later scroll asks for the same page again.
 */
package com.smart.application.collection.mobilenumbertracker.codes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
public class PostPlaceActivityTest {
    @Before
    public void startApi() throws Exception {
        PinApi.start();
    }

    @Test
    public void officesLoadPageByPageAndOpenTheirDetails() throws Exception {
        Intent district = new Intent().putExtra("key", "delhi/New_Delhi").putExtra("name", "New Delhi");
        PostPlaceActivity activity = Robolectric.buildActivity(PostPlaceActivity.class, district).setup().get();
        ListView list = activity.findViewById(R.id.listViewSearch);
        // The API pages five offices at a time; the list asks for page 2 once page 1's end shows.
        PinApi.waitUntil(() -> activity.endReached.equals("yes") && list.getAdapter().getCount() == 7);

        // Index 6 is the seventh office, the second on page 2, which shows that page 1 was kept
        // and page 2 appended after it.
        PinCodeItem last = (PinCodeItem) list.getAdapter().getItem(6);
        assertEquals("Chanakyapuri S.O - 110021", last.name);
        // A null view is passed, so the handler has to go by position 0.
        list.performItemClick(null, 0, 0);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PinDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("delhi/New_Delhi/New_Delhi_G.P.O.", next.getStringExtra("key"));
        assertEquals("New Delhi G.P.O. - 110001", next.getStringExtra("name"));
        assertEquals("post", next.getStringExtra("type"));
    }

    @Test
    public void aFailedPageIsAskedForAgainOnTheNextScroll() throws Exception {
        Intent district = new Intent().putExtra("key", "delhi/South_Delhi").putExtra("name", "South Delhi");
        PostPlaceActivity activity = Robolectric.buildActivity(PostPlaceActivity.class, district).setup().get();
        // The API knows no offices there and answers not found.
        PinApi.waitUntil(() -> ShadowToast.shownToastCount() == 1);
        // A new layout of the list calls its scroll listener, as a scroll does.
        activity.findViewById(R.id.listViewSearch).requestLayout();
        // A second toast shows that the failed page was requested again rather than skipped.
        PinApi.waitUntil(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("No Data Found", ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Tests the parking spots screen against a real FavouritesDatabase and a shadow Geocoder. Saved
 * rows fill the list, the add dialog geocodes the last-known position and stores a titled spot,
 * and each row's sheet navigates to, copies, shares or deletes its address. Delete all, removal of
 * the location listener on destroy, and the banner, native and interstitial ads fed from AdIdStore
 * ids are covered too. Every test starts from locationOn, which grants location, enables both
 * providers, sets a network fix at 52.5219, 13.4132 and clears the activity's static location
 * fields.
 */
package com.smart.application.collection.mobilenumbertracker.parking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.smart.application.collection.mobilenumbertracker.R;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.parking.FavouritesDatabase;
import app.util.AdIdStore;

/**
 * AddressGeocoder replaces Geocoder's getFromLocation for every test in this class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ParkingActivityTest.AddressGeocoder.class)
public class ParkingActivityTest {
    /**
     * Returned by the geocoder for any coordinates, so the add dialog always shows this line.
     */
    private static final String ADDRESS = "Alexanderplatz 1, 10178 Berlin";

    /** The geocoder's answer: one address for the coordinates it was asked about. */
    @Implements(Geocoder.class)
    public static class AddressGeocoder {
        /**
         * Static, so a test can read the coordinates the activity asked about. They hold the last
         * call's values until the next call.
         */
        static double askedLatitude;
        static double askedLongitude;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            askedLatitude = latitude;
            askedLongitude = longitude;
            // Builds one address with a single line; maxResults is ignored, so the list always has
            // exactly one entry.
            Address address = new Address(Locale.getDefault());
            address.setAddressLine(0, ADDRESS);
            return Collections.singletonList(address);
        }
    }

    private Application app;

    @Before
    public void locationOn() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = app.getSystemService(LocationManager.class);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(52.5219);
        here.setLongitude(13.4132);
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
        // ParkingActivity keeps position and address in static fields that outlive a single
        // activity. They are cleared here so values from an earlier test cannot carry over.
        ParkingActivity.latitude = 0.0;
        ParkingActivity.longitude = 0.0;
        ParkingActivity.currentAddress = null;
    }

    private void saveAdIds() {
        // Saves banner, native and interstitial units. Tests that skip this see the no-id
        // behaviour checked in the last test.
        AdIdStore.saveAdId(app, "third_a_banner", "ca-app-pub-3940256099942544/6300978111");
        AdIdStore.saveAdId(app, "third_a_native", "ca-app-pub-3940256099942544/2247696110");
        AdIdStore.saveAdId(app, "third_a_interstitial", "ca-app-pub-3940256099942544/1033173712");
    }

    private void insertSpot(String title, String address) {
        ContentValues values = new ContentValues();
        // Fixed date text, so the list's date column can be compared exactly.
        values.put("date", "01-06-2025 09:30:00 AM");
        values.put("title", title);
        values.put("address", address);
        // Written straight to the location table through the app's own helper before the activity
        // is built, so launch finds the rows.
        new FavouritesDatabase(app).getWritableDatabase().insert("location", null, values);
    }

    private static int spotCount() {
        SQLiteDatabase db = new FavouritesDatabase(RuntimeEnvironment.getApplication()).getReadableDatabase();
        // Counts rows in the location table directly, independent of what the list shows.
        return (int) android.database.DatabaseUtils.queryNumEntries(db, "location");
    }

    private static ParkingActivity launch() {
        ParkingActivity activity = Robolectric.buildActivity(ParkingActivity.class).setup().get();
        // Runs work posted during creation before the test reads views or fields.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static View row(ParkingActivity activity, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        // getChildAt counts visible children, so it matches the row position only while the list
        // is scrolled to the top. The idle lets pending updates finish first.
        return ((ListView) activity.findViewById(R.id.recycler_view_fav)).getChildAt(position);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Opens the row's action sheet through its "more" icon. */
    private static Dialog sheet(ParkingActivity activity, int position) {
        row(activity, position).findViewById(R.id.more).performClick();
        // The sheet is whichever dialog was shown last, so it must be read straight after the
        // click.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void listsTheSavedSpots() {
        insertSpot("Work", "Hauptstrasse 5, Potsdam");
        insertSpot("Gym", "Ring 2, Berlin");

        ParkingActivity activity = launch();

        assertEquals(2, ((ListView) activity.findViewById(R.id.recycler_view_fav)).getCount());
        // Rows appear in insertion order: Work at 0 and Gym at 1.
        assertEquals("Work", text(row(activity, 0), R.id.parking_title));
        assertEquals("Hauptstrasse 5, Potsdam", text(row(activity, 0), R.id.text_view_fav_inflate_design));
        assertEquals("01-06-2025 09:30:00 AM", text(row(activity, 0), R.id.date_time));
        assertEquals("Gym", text(row(activity, 1), R.id.parking_title));
        // With rows present, the empty placeholder is INVISIBLE rather than GONE, and the
        // delete-all icon is shown.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.lin_noparking).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imgDelete).getVisibility());
    }

    @Test
    public void savesTheCurrentAddressUnderATitle() {
        ParkingActivity activity = launch();
        // The table is empty, so the placeholder starts out visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lin_noparking).getVisibility());

        activity.findViewById(R.id.cv_add).performClick();
        assertTrue(activity.addDialog.isShowing());
        // Opening the add dialog geocodes the last-known fix set in locationOn, 52.5219 and
        // 13.4132.
        assertEquals(52.5219, AddressGeocoder.askedLatitude, 1e-9);
        assertEquals(13.4132, AddressGeocoder.askedLongitude, 1e-9);
        assertEquals(ADDRESS, text(activity.addDialog.getWindow().getDecorView(), R.id.parking_location_data));
        assertEquals(activity.currentDateTime, text(activity.addDialog.getWindow().getDecorView(), R.id.parking_date_time_data));

        ((EditText) activity.addDialog.findViewById(R.id.enter_parking_title_edit_text)).setText("Mall");
        activity.addDialog.findViewById(R.id.cv_save).performClick();

        // A titled save closes the dialog, writes one row and refreshes the list without
        // relaunching the screen.
        assertFalse(activity.addDialog.isShowing());
        assertEquals(1, spotCount());
        assertEquals("Mall", text(row(activity, 0), R.id.parking_title));
        assertEquals(ADDRESS, text(row(activity, 0), R.id.text_view_fav_inflate_design));
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.lin_noparking).getVisibility());
    }

    @Test
    public void saveWithAnEmptyTitleMarksTheField() {
        ParkingActivity activity = launch();
        activity.findViewById(R.id.cv_add).performClick();

        activity.addDialog.findViewById(R.id.cv_save).performClick();

        EditText title = activity.addDialog.findViewById(R.id.enter_parking_title_edit_text);
        // An empty title puts this error on the field, keeps the dialog open and writes nothing.
        assertEquals("fill blank field", title.getError().toString());
        assertTrue(activity.addDialog.isShowing());
        assertEquals(0, spotCount());
    }

    @Test
    public void navigatesToASpotsAddress() {
        insertSpot("Work", "Hauptstrasse 5, Potsdam");
        ParkingActivity activity = launch();

        sheet(activity, 0).findViewById(R.id.cv_navigation).performClick();

        Intent maps = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, maps.getAction());
        // The address is percent-encoded into the search path, with spaces as %20 and the comma as
        // %2C. The current fix, 52.5219,13.4132, follows after the @.
        assertEquals("https://www.google.com/maps/search/Hauptstrasse%205%2C%20Potsdam/@52.5219,13.4132", maps.getDataString());
    }

    @Test
    public void copiesASpotsAddress() {
        insertSpot("Work", "Hauptstrasse 5, Potsdam");
        ParkingActivity activity = launch();

        sheet(activity, 0).findViewById(R.id.cv_copy).performClick();

        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        // The address goes to the clipboard's primary clip as its first item.
        assertEquals("Hauptstrasse 5, Potsdam", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied Successfully!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sharesASpotsAddress() {
        insertSpot("Work", "Hauptstrasse 5, Potsdam");
        ParkingActivity activity = launch();

        sheet(activity, 0).findViewById(R.id.cv_share).performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the ACTION_SEND intent in EXTRA_INTENT, and the address travels as its
        // text.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Hauptstrasse 5, Potsdam", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void deletesOneSpotAfterAsking() {
        insertSpot("Work", "Hauptstrasse 5, Potsdam");
        insertSpot("Gym", "Ring 2, Berlin");
        ParkingActivity activity = launch();

        Dialog sheet = sheet(activity, 0);
        sheet.findViewById(R.id.cv_delete).performClick();
        // The confirmation is a separate dialog, shown over the action sheet.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("Delete?", text(ask.getWindow().getDecorView(), R.id.tv_Title));
        ask.findViewById(R.id.cv_yes).performClick();

        assertFalse(ask.isShowing());
        // Tapping Yes closes both the confirmation and the sheet behind it.
        assertFalse(sheet.isShowing());
        assertEquals(1, spotCount());
        assertEquals(1, ((ListView) activity.findViewById(R.id.recycler_view_fav)).getCount());
        // With Work removed, Gym moves up to position 0.
        assertEquals("Gym", text(row(activity, 0), R.id.parking_title));
        assertEquals("Location Deleted!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void closingTheScreenStopsTheLocationUpdates() {
        ActivityController<ParkingActivity> controller = Robolectric.buildActivity(ParkingActivity.class).setup();
        LocationManager manager = app.getSystemService(LocationManager.class);
        // The activity's locationListener field is the listener it registers with the
        // LocationManager during setup.
        assertTrue(shadowOf(manager).getLocationUpdateListeners().contains(controller.get().locationListener));

        controller.pause().stop().destroy();

        assertTrue(shadowOf(manager).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void deletesAllSpotsAfterAsking() {
        insertSpot("Work", "Hauptstrasse 5, Potsdam");
        insertSpot("Gym", "Ring 2, Berlin");
        ParkingActivity activity = launch();

        activity.findViewById(R.id.imgDelete).performClick();
        // Delete all opens deleteDialog here because rows exist. Yes then clears the table and the
        // list and brings back the placeholder.
        assertTrue(activity.deleteDialog.isShowing());
        activity.deleteDialog.findViewById(R.id.cv_yes).performClick();

        assertFalse(activity.deleteDialog.isShowing());
        assertEquals(0, spotCount());
        assertEquals(0, ((ListView) activity.findViewById(R.id.recycler_view_fav)).getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lin_noparking).getVisibility());
        assertEquals("All Location Deleted!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteAllOnAnEmptyListOnlySaysSo() {
        ParkingActivity activity = launch();

        activity.findViewById(R.id.imgDelete).performClick();

        // With no rows, deleteDialog is never shown and only a toast answers the tap.
        assertFalse(activity.deleteDialog.isShowing());
        assertEquals("Location List is Empty!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteDialogShowsTheNativeAd() {
        saveAdIds();
        // One row is inserted because the delete dialog does not open on an empty list.
        insertSpot("Work", "Hauptstrasse 5, Potsdam");
        ParkingActivity activity = launch();

        activity.findViewById(R.id.imgDelete).performClick();

        // The native ad is placed in the delete dialog's own google_native_lay1, not in a view of
        // the screen.
        ViewGroup host = activity.deleteDialog.findViewById(R.id.google_native_lay1);
        assertEquals(1, host.getChildCount());
        assertTrue(host.getChildAt(0) instanceof NativeAdView);
    }

    @Test
    public void showsTheBanner() {
        saveAdIds();
        ParkingActivity activity = launch();

        ViewGroup slot = activity.findViewById(R.id.adView1);
        assertEquals(1, slot.getChildCount());
        assertTrue(slot.getChildAt(0) instanceof AdView);
        // The slot holds one AdView, and that AdView in turn has one child view after the idle in
        // launch.
        assertEquals(1, ((ViewGroup) slot.getChildAt(0)).getChildCount());
    }

    @Test
    public void saveShowsTheInterstitialAndLoadsTheNextOne() {
        saveAdIds();
        ParkingActivity activity = launch();
        InterstitialAd first = activity.interstitialAd;
        assertNotNull(first);

        activity.findViewById(R.id.cv_add).performClick();
        ((EditText) activity.addDialog.findViewById(R.id.enter_parking_title_edit_text)).setText("Mall");
        activity.addDialog.findViewById(R.id.cv_save).performClick();
        // Idling lets the shown interstitial's callbacks run, after which the activity holds a
        // different InterstitialAd object.
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(activity.interstitialAd);
        assertNotSame(first, activity.interstitialAd);
    }

    @Test
    public void adsWithoutUnitIdsStopAfterOneFailedLoad() {
        ParkingActivity activity = launch();

        // Every unit key reads "1", so no load is retried with the same id.
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.adView1)).getChildCount());
        // With no stored ids, the interstitial stays null and the delete dialog's native host
        // stays empty, while the banner slot still gains its one child.
        assertNull(activity.interstitialAd);
        assertEquals(0, ((ViewGroup) activity.deleteDialog.findViewById(R.id.google_native_lay1)).getChildCount());
    }
}

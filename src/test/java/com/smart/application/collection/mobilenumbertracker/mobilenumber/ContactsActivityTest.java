/*
 * Checks the contacts screen, opened with the hub's contacts intent. The screen asks for
 * READ_CONTACTS with request code 786 and, after a grant, reads phone rows through an AsyncTask.
 * Each test points AsyncTask at its own executor to control when, and on which thread, the rows
 * are read. PhoneRows fakes the resolver's phone cursor, and the tests cover listing, filtering,
 * calling and texting, a refusal, an empty list, a load that ends while the screen is stopped, and
 * a row without a name.
 */
package com.smart.application.collection.mobilenumbertracker.mobilenumber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.smart.application.collection.mobilenumbertracker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class ContactsActivityTest {
    @Test
    public void contactsAreListedFilteredCalledAndTexted() {
        // Runs each AsyncTask's background work at once on the calling thread, so the load
        // finishes inside the permission callback.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ContactsActivity contacts = Robolectric.buildActivity(ContactsActivity.class, Hub.tap(R.id.cv_contacts)).setup().get();
        // The cursor has to be registered before the grant, because the load queries it at that
        // point.
        shadowOf(contacts.getContentResolver()).setCursor(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                PhoneRows.of("Asha", "+91 98104 12345", "Bilal", "+92 300 1234567"));

        // The system answers the READ_CONTACTS request.
        assertEquals(786, shadowOf(contacts).getLastRequestedPermission().requestCode);
        contacts.onRequestPermissionsResult(786, new String[]{Manifest.permission.READ_CONTACTS},
                new int[]{PackageManager.PERMISSION_GRANTED});
        // Drains the main looper so that the result posted back to the UI reaches the adapter.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = contacts.findViewById(R.id.contacts_list);
        assertEquals(2, list.getAdapter().getCount());

        contacts.findViewById(R.id.imgSearch).performClick();
        ((EditText) contacts.findViewById(R.id.searchview)).setText("bil");
        assertEquals(1, list.getAdapter().getCount());
        // The row is built from the adapter rather than found in the list, so its buttons work
        // without a layout pass.
        View row = list.getAdapter().getView(0, null, list);
        row.findViewById(R.id.cv_call).performClick();
        Intent call = shadowOf(contacts).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The call intent carries the number as stored, spaces included.
        assertEquals("tel:+92 300 1234567", call.getDataString());
        row.findViewById(R.id.cv_message).performClick();
        Intent sms = shadowOf(contacts).getNextStartedActivity();
        // The message intent uses the mms-sms MIME type and puts the number in the address extra.
        assertEquals("vnd.android-dir/mms-sms", sms.getType());
        assertEquals("+92 300 1234567", sms.getStringExtra("address"));
    }

    @Test
    public void leavingAfterRefusingThePermissionClosesTheScreen() {
        ActivityController<ContactsActivity> controller = Robolectric.buildActivity(ContactsActivity.class, Hub.tap(R.id.cv_contacts)).setup();
        ContactsActivity contacts = controller.get();
        // A denial followed by back and the full lifecycle shutdown has to leave the activity
        // finishing, with no exception thrown along the way.
        contacts.onRequestPermissionsResult(786, new String[]{Manifest.permission.READ_CONTACTS},
                new int[]{PackageManager.PERMISSION_DENIED});

        contacts.onBackPressed();
        controller.pause().stop().destroy();

        assertTrue(contacts.isFinishing());
    }

    @Test
    public void noContactsSaysTheListIsEmpty() throws Exception {
        ExecutorService background = Executors.newSingleThreadExecutor(); // no looper, as on a phone
        // Reads happen on a separate thread that has no looper, so the load's background code must
        // not need one there.
        ShadowPausedAsyncTask.overrideExecutor(background);
        ContactsActivity contacts = Robolectric.buildActivity(ContactsActivity.class, Hub.tap(R.id.cv_contacts)).setup().get();
        shadowOf(contacts.getContentResolver()).setCursor(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, PhoneRows.of());

        contacts.onRequestPermissionsResult(786, new String[]{Manifest.permission.READ_CONTACTS},
                new int[]{PackageManager.PERMISSION_GRANTED});
        // The single thread runs tasks in order, so waiting on this empty task returns only after
        // the earlier load has run.
        background.submit(() -> { }).get(); // the rows are read
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Contact List Empty!", ShadowToast.getTextOfLatestToast());
        // An empty answer still sets an adapter, with zero rows.
        assertEquals(0, ((ListView) contacts.findViewById(R.id.contacts_list)).getAdapter().getCount());
    }

    @Test
    public void searchingOrLeavingWhileTheContactsLoadStillListsThem() {
        List<Runnable> loads = new ArrayList<>();
        // Loads are queued instead of run, so the test decides when the rows are read.
        ShadowPausedAsyncTask.overrideExecutor(loads::add);
        ActivityController<ContactsActivity> controller = Robolectric.buildActivity(ContactsActivity.class, Hub.tap(R.id.cv_contacts)).setup();
        ContactsActivity contacts = controller.get();
        shadowOf(contacts.getContentResolver()).setCursor(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                PhoneRows.fill(new RoboCursor() {
                    @Override
                    public boolean moveToNext() {
                        if (isClosed()) {
                            throw new IllegalStateException("closed cursor"); // as the provider's
                        }
                        return super.moveToNext();
                    }
                }, "Asha", "+91 98104 12345"));
        contacts.onRequestPermissionsResult(786, new String[]{Manifest.permission.READ_CONTACTS},
                new int[]{PackageManager.PERMISSION_GRANTED});

        contacts.findViewById(R.id.imgSearch).performClick();
        contacts.onBackPressed(); // closes the search bar, clearing the query
        // The screen is stopped before the queued load reads any rows.
        controller.pause().stop();
        loads.get(0).run(); // the rows are read
        // Coming back to the foreground must still show the row read while stopped, and the
        // cleared query must not hide it.
        controller.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, ((ListView) contacts.findViewById(R.id.contacts_list)).getAdapter().getCount());
    }

    @Test
    public void aContactWithoutANameIsListedByItsNumber() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ContactsActivity contacts = Robolectric.buildActivity(ContactsActivity.class, Hub.tap(R.id.cv_contacts)).setup().get();
        shadowOf(contacts.getContentResolver()).setCursor(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                PhoneRows.of(null, "+91 98104 12345"));
        contacts.onRequestPermissionsResult(786, new String[]{Manifest.permission.READ_CONTACTS},
                new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();

        ListView list = contacts.findViewById(R.id.contacts_list);
        View row = list.getAdapter().getView(0, null, list);
        // The no view holds the number, so with a null name the row is still built and shows it.
        assertEquals("+91 98104 12345", ((TextView) row.findViewById(R.id.no)).getText().toString());
    }
}

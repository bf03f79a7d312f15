package com.smart.application.collection.mobilenumbertracker.mobilenumber;

import android.provider.ContactsContract.CommonDataKinds.Phone;

import java.util.Arrays;

import org.robolectric.fakes.RoboCursor;

/** The contacts provider's phone rows for a test: name, number, name, number, ... */
final class PhoneRows {
    private PhoneRows() {
    }

    static RoboCursor of(String... namesAndNumbers) {
        return fill(new RoboCursor(), namesAndNumbers);
    }

    /** Fills the given cursor, for example one that, like the provider's, cannot be read once closed. */
    static RoboCursor fill(RoboCursor rows, String... namesAndNumbers) {
        rows.setColumnNames(Arrays.asList(Phone.CONTACT_ID, Phone.DISPLAY_NAME, Phone.NUMBER, Phone.TYPE,
                Phone.PHOTO_URI, Phone.PHOTO_THUMBNAIL_URI));
        Object[][] results = new Object[namesAndNumbers.length / 2][];
        for (int i = 0; i < results.length; i++) {
            results[i] = new Object[]{"" + i, namesAndNumbers[2 * i], namesAndNumbers[2 * i + 1], "2", null, null};
        }
        rows.setResults(results);
        return rows;
    }
}

package com.smart.application.collection.mobilenumbertracker.mobilenumber;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.robolectric.Robolectric;

/** Opens the Mobile Number Locator hub and taps one of its cards, as the user does. */
final class Hub {
    private Hub() {
    }

    /** The intent the hub starts for the card (the first tap of the day opens it at once). */
    static Intent tap(int cardId) {
        MobileNumberActivity hub = Robolectric.buildActivity(MobileNumberActivity.class).setup().get();
        hub.findViewById(cardId).performClick();
        return shadowOf(hub).getNextStartedActivity();
    }
}

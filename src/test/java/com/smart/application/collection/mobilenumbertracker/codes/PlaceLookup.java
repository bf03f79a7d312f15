package com.smart.application.collection.mobilenumbertracker.codes;

import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Plays the geocoding service for the blocking name lookup the code screens and the number
 * search call (Robolectric's own Geocoder shadow answers only the callback form): every name
 * resolves to the place set here, and the last name asked is kept, with whether it was asked on
 * the main thread.
 */
@Implements(Geocoder.class)
public class PlaceLookup {
    private static final List<Address> places = new ArrayList<>();
    public static String asked;
    public static boolean askedOnMainThread;

    public static void answer(double latitude, double longitude) {
        Address place = new Address(Locale.US);
        place.setLatitude(latitude);
        place.setLongitude(longitude);
        places.add(place);
    }

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocationName(String locationName, int maxResults) {
        asked = locationName;
        askedOnMainThread = Looper.myLooper() == Looper.getMainLooper();
        return new ArrayList<>(places);
    }

    @Resetter
    public static void reset() {
        places.clear();
        asked = null;
        askedOnMainThread = false;
    }
}

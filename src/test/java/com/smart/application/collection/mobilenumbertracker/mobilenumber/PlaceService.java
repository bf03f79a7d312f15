package com.smart.application.collection.mobilenumbertracker.mobilenumber;

import android.location.Address;
import android.location.Geocoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Plays the geocoding service for the blocking name lookup of the search sheet (Robolectric's own
 * Geocoder shadow answers only the callback form): it keeps the name asked and answers one place.
 */
@Implements(Geocoder.class)
public class PlaceService {
    static String asked;

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocationName(String locationName, int maxResults) {
        asked = locationName;
        Address place = new Address(Locale.US);
        place.setLatitude(28.61);
        place.setLongitude(77.21);
        List<Address> places = new ArrayList<>();
        places.add(place);
        return places;
    }

    @Resetter
    public static void reset() {
        asked = null;
    }
}

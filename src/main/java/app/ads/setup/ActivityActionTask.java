/*
 * Runs a follow-up step for one of several screens: each constructor stores its activity in target
 * with a kind code, and run switches on kind, casts target back and performs that screen's step.
 * The location, codes, PIN and navigation kinds start the next activity, offer the screen's
 * interstitial ad and dismiss its progress dialog. The splash kind picks the Start or Register
 * screen from a cached login flag and then closes itself. The search-user kind builds a
 * bottom-sheet result dialog, fills its labels from the country picker, the carrier text or an
 * ISD-code asset, and may place map markers from stored coordinates or a geocoded place name. Kind
 * 0 expects target to be a SqlStatement and passes its SQL and arguments to the statement's
 * listener.
 */
package app.ads.setup;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.util.Log;
import android.widget.LinearLayout;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import com.smart.application.collection.mobilenumbertracker.R;
import com.smart.application.collection.mobilenumbertracker.activities.LocationActivity;
import com.smart.application.collection.mobilenumbertracker.activities.RegisterActivity;
import com.smart.application.collection.mobilenumbertracker.activities.SplashActivity;
import com.smart.application.collection.mobilenumbertracker.activities.StartActivity;
import com.smart.application.collection.mobilenumbertracker.activities.ViewonMapActivity;
import com.smart.application.collection.mobilenumbertracker.codes.CodesActivity;
import com.smart.application.collection.mobilenumbertracker.codes.PINActivity;
import com.smart.application.collection.mobilenumbertracker.codes.PinSearchActivity;
import com.smart.application.collection.mobilenumbertracker.codes.STDActivity;
import com.smart.application.collection.mobilenumbertracker.mobilenumber.SearchUserActivity;
import com.smart.application.collection.mobilenumbertracker.navigation.NavigationActivity;
import com.smart.application.collection.mobilenumbertracker.navigation.VoiceNavigationActivity;
import app.click.MultiClickListener;
import app.ui.SearchUserClickListener;
import ads.util.AdUtils;
import model.CountryCodes;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class ActivityActionTask implements Runnable {
    /**
     * Chooses the branch in run. The constructors set 1 to 6, and any value without its own case,
     * including 6, falls to the default branch, which casts target to NavigationActivity.
     */
    public final int kind;

    public ActivityActionTask(LocationActivity locationActivity) {
        kind = 1;
        target = locationActivity;
    }

    public ActivityActionTask(SplashActivity splashActivity) {
        kind = 2;
        target = splashActivity;
    }

    public ActivityActionTask(CodesActivity codesActivity) {
        kind = 3;
        target = codesActivity;
    }

    public ActivityActionTask(PINActivity pinActivity) {
        kind = 4;
        target = pinActivity;
    }

    public ActivityActionTask(SearchUserActivity searchUserActivity) {
        kind = 5;
        target = searchUserActivity;
    }

    public ActivityActionTask(NavigationActivity navigationActivity) {
        kind = 6;
        target = navigationActivity;
    }

    /**
     * The object that run acts on. Its runtime type must match kind, or the cast in run throws
     * ClassCastException.
     */
    public final Object target;

    /**
     * The branches start activities and change views, which Android allows only on the main
     * thread, so run should be called there.
     */
    public final void run() {
        switch (kind) {
            case 0:
                SqlStatement statement = (SqlStatement) target;
                statement.db.logQuery(statement.sql, statement.args);
                return;
            case 1:
                LocationActivity locationActivity = (LocationActivity) target;
                locationActivity.startActivity(new Intent(locationActivity.getApplicationContext(), ViewonMapActivity.class));
                InterstitialAd locationAd = locationActivity.interstitialAd;
                // A null interstitialAd only skips the ad. The map screen has already been
                // started, and the dialog is still dismissed.
                if (locationAd != null) {
                    locationAd.show(locationActivity);
                }
                // Dismissed after the navigation and ad calls, so the progress dialog stays up
                // until the next screen has been requested.
                locationActivity.progressDialog.dismiss();
                return;
            case 2:
                SplashActivity splashActivity = (SplashActivity) target;
                // Until Register's Continue has stored "user_login", the first run goes to Register.
                splashActivity.startActivity(new Intent(splashActivity.getApplicationContext(), "true".equals(splashActivity.getSharedPreferences("Cache", SplashActivity.MODE_PRIVATE).getString("user_login", "")) ? StartActivity.class : RegisterActivity.class));
                // The next screen is started and the app-open manager released before the splash
                // finishes.
                splashActivity.appOpenManager.release();
                splashActivity.finish();
                return;
            case 3:
                CodesActivity codesActivity = (CodesActivity) target;
                codesActivity.startActivity(new Intent(codesActivity, STDActivity.class));
                // This branch goes through the activity's own showInterstitial method instead of
                // checking an interstitialAd field here.
                codesActivity.showInterstitial();
                codesActivity.progressDialog.dismiss();
                return;
            case 4:
                PINActivity pinActivity = (PINActivity) target;
                pinActivity.startActivity(new Intent(pinActivity, PinSearchActivity.class));
                InterstitialAd pinAd = pinActivity.interstitialAd;
                if (pinAd != null) {
                    pinAd.show(pinActivity);
                }
                pinActivity.progressDialog.dismiss();
                return;
            case 5:
                SearchUserActivity searchUserActivity = (SearchUserActivity) target;
                // The numeric dial code becomes a decimal string, for example 91 becomes "91", so
                // the string comparisons below can test it.
                searchUserActivity.selectedCountryCode = "" + searchUserActivity.countryPicker.getSelectedCountryCodeAsInt();
                // searchType is a static field. It is set to 12 here and then read back twice:
                // once to choose the branch below and once before geocoding.
                AdUtils.searchType = 12;
                BottomSheetDialog dialog = new BottomSheetDialog(searchUserActivity, R.style.SheetDialog);

                dialog.setContentView(R.layout.dialog_user_search);
                // These views exist only in the dialog's layout, so they are looked up after
                // setContentView. They are stored on the activity, and the later steps of this
                // method set their text.
                searchUserActivity.contactImage = dialog.findViewById(R.id.imageView);
                searchUserActivity.contactName = dialog.findViewById(R.id.username);
                searchUserActivity.numberLabel = dialog.findViewById(R.id.phonenumber);
                searchUserActivity.networkLabel = dialog.findViewById(R.id.mobNet);
                searchUserActivity.locationLabel = dialog.findViewById(R.id.location);

                LinearLayout call = dialog.findViewById(R.id.ic_call);
                LinearLayout save = dialog.findViewById(R.id.ic_save);
                int searchType = AdUtils.searchType;
                if (searchType == 12) {
                    // The picker gives the same number in three forms: formatted for the label, as
                    // a plain string for searchNumber, and with a leading plus for getCarrierInfo.
                    searchUserActivity.formattedNumber = searchUserActivity.countryPicker.getFormattedFullNumber();
                    searchUserActivity.searchNumber = "" + searchUserActivity.countryPicker.getFullNumber();
                    searchUserActivity.carrierInfo = searchUserActivity.getCarrierInfo(searchUserActivity.countryPicker.getFullNumberWithPlus());
                    // For dial codes 92, 91, 1 and 44, carrierInfo is split on "+". Any other code
                    // looks up the country name in isdcodes.json instead.
                    boolean isCode92 = searchUserActivity.selectedCountryCode.equals("92");
                    // Starts true and is cleared only when the code fails all four equality
                    // checks. For example, "33" passes every negation and sets it false, while
                    // "44" leaves it true.
                    boolean hasCircleCode = true;
                    if (!isCode92) {
                        if (!searchUserActivity.selectedCountryCode.equals("91")) {
                            if (!searchUserActivity.selectedCountryCode.equals("1")) {
                                if (!searchUserActivity.selectedCountryCode.equals("44")) {
                                    hasCircleCode = false;
                                }
                            }
                        }
                    }
                    if (!hasCircleCode) {
                        String dialCode = searchUserActivity.selectedCountryCode;
                        // The number label is filled before the asset lookup, so it shows even
                        // when no country matches.
                        searchUserActivity.numberLabel.setText(searchUserActivity.formattedNumber);
                        String json = null;
                        try {
                            InputStream input = searchUserActivity.getAssets().open("isdcodes.json");
                            // available() is taken as the whole asset size, one read is expected
                            // to fill the buffer, and the bytes are then decoded as UTF-8.
                            byte[] buffer = new byte[input.available()];
                            input.read(buffer);
                            input.close();
                            json = new String(buffer, StandardCharsets.UTF_8);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // The asset is read and parsed again on every search that reaches this
                        // branch, and the result replaces the activity's countryCodes list.
                        searchUserActivity.countryCodes = new Gson().fromJson(json, CountryCodes.class).items;
                        int index = 0;
                        // This is a linear search. The first entry whose dialCode equals "+" plus
                        // the code, ignoring case, wins; for example, code 33 matches "+33". If
                        // nothing matches, locationLabel and locationName keep their earlier values.
                        while (index < searchUserActivity.countryCodes.size()) {
                            if (searchUserActivity.countryCodes.get(index).dialCode.equalsIgnoreCase("+" + dialCode)) {
                                searchUserActivity.locationLabel.setText(searchUserActivity.countryCodes.get(index).countryName);
                                // locationName receives the country name here, and that name becomes
                                // the geocoder query below.
                                searchUserActivity.locationName = searchUserActivity.countryCodes.get(index).countryName;
                                Log.v("ssaa", dialCode + "   " + searchUserActivity.countryCodes.get(index).countryName);
                                Log.v("ssaa", searchUserActivity.locationName);
                                break;
                            } else {
                                index = index + 1;
                            }
                        }
                        // Runs after the loop whether or not a country matched, with whatever
                        // locationName the activity holds at that point.
                        searchUserActivity.findContactByNumber();
                    } else {
                        searchUserActivity.numberLabel.setText(searchUserActivity.formattedNumber);
                        // The plus is escaped because split takes a regex. "A+B" gives "A" for
                        // locationName and locationLabel and "B" for networkLabel. carrierInfo must
                        // contain a "+", or index 1 is out of bounds.
                        String[] circleParts = searchUserActivity.carrierInfo.split("\\+");
                        searchUserActivity.locationName = circleParts[0];
                        searchUserActivity.locationLabel.setText(circleParts[0]);
                        searchUserActivity.networkLabel.setText(circleParts[1]);
                        // Both dial-code branches end by calling findContactByNumber once the
                        // labels are filled.
                        searchUserActivity.findContactByNumber();
                    }
                } else if (searchType == 13) {
                    searchUserActivity.formattedNumber = searchUserActivity.countryPicker.getFormattedFullNumber();
                    // This branch reads the name and img extras from the intent that launched the
                    // activity, so getExtras must not be null here.
                    searchUserActivity.displayName = searchUserActivity.getIntent().getExtras().getString("name");
                    searchUserActivity.imageUri = searchUserActivity.getIntent().getExtras().getString("img");
                    searchUserActivity.searchNumber = "" + searchUserActivity.countryPicker.getFullNumber();
                    searchUserActivity.carrierInfo = searchUserActivity.getCarrierInfo(searchUserActivity.countryPicker.getFullNumberWithPlus());
                    // Without an img extra the image view keeps the image its layout gives it.
                    if (searchUserActivity.imageUri != null) {
                        searchUserActivity.contactImage.setImageURI(Uri.parse(searchUserActivity.imageUri));
                    }
                    // Same split as the dial-code branch: carrierInfo must contain a "+". The part
                    // before it feeds locationName and the location label, and the part after it
                    // goes to the network label.
                    String[] contactCircleParts = searchUserActivity.carrierInfo.split("\\+");
                    searchUserActivity.locationName = contactCircleParts[0];
                    searchUserActivity.locationLabel.setText(contactCircleParts[0]);
                    searchUserActivity.networkLabel.setText(contactCircleParts[1]);
                }
                // A marker is placed only when latitude is longer than 3 characters. latitude and
                // longitude are parsed as doubles, so they must hold numeric text such as "28.61"
                // and "77.20".
                if (!(searchUserActivity.latitude == null || searchUserActivity.latitude.length() <= 3)) {
                    GoogleMap googleMap = searchUserActivity.map;
                    MarkerOptions markerOptions = new MarkerOptions();
                    // latitude and longitude are parsed twice, once for the marker and once for
                    // the camera target. Both times they give the same point.
                    markerOptions.position(new LatLng(Double.parseDouble(searchUserActivity.latitude), Double.parseDouble(searchUserActivity.longitude)));
                    markerOptions.title("User Loaction");
                    googleMap.addMarker(markerOptions);
                    // Zoom level 10 frames roughly a city-sized area around the point.
                    searchUserActivity.map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(searchUserActivity.latitude), Double.parseDouble(searchUserActivity.longitude)), 10.0f));
                }
                // The static field is read again instead of reusing searchType, so the geocoding
                // check sees the field's current value.
                int latestSearchType = AdUtils.searchType;
                // Geocoding runs only for search types 10 to 13 and only when a Geocoder backend exists.
                // An IOException is swallowed, and the map is left as it was.
                if ((latestSearchType == 11 || latestSearchType == 10 || latestSearchType == 12 || latestSearchType == 13) && Geocoder.isPresent()) {
                    try {
                        String placeName = searchUserActivity.locationName;
                        Log.v("qwe", searchUserActivity.carrierInfo);
                        // Up to 5 matches are requested for locationName. That is either a country
                        // name from the JSON or the part of carrierInfo before the "+".
                        List<Address> addresses = new Geocoder(searchUserActivity).getFromLocationName(placeName, 5);
                        ArrayList<LatLng> locations = new ArrayList<>(addresses.size());
                        for (Address address : addresses) {
                            if (address.hasLatitude() && address.hasLongitude()) {
                                locations.add(new LatLng(address.getLatitude(), address.getLongitude()));
                            }
                        }
                        // Only the first result that has both coordinates is used. Results lacking
                        // either are dropped in the loop above, and an empty list leaves the map
                        // unchanged.
                        if (!locations.isEmpty()) {
                            LatLng latLng = locations.get(0);
                            GoogleMap googleMap2 = searchUserActivity.map;
                            MarkerOptions markerOptions2 = new MarkerOptions();
                            markerOptions2.position(latLng);
                            markerOptions2.title("Loaction");
                            // This marker is added next to any marker from the coordinate step,
                            // and its camera move runs after that one, so it decides the final
                            // view.
                            googleMap2.addMarker(markerOptions2);
                            searchUserActivity.map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 10.0f));
                        }
                    } catch (IOException unused) {
                    }
                }
                call.setOnClickListener(new SearchUserClickListener(searchUserActivity, 2));
                save.setOnClickListener(new MultiClickListener(searchUserActivity));
                // The dialog is shown only after its labels, markers and listeners are set. Then
                // the number input is cleared and the progress dialog dismissed.
                dialog.show();
                searchUserActivity.numberInput.setText("");
                searchUserActivity.progressDialog.dismiss();
                return;
            default:
                // Reached by kind 6 and by any other kind without its own case, so target must be
                // a NavigationActivity here.
                NavigationActivity navigationActivity = (NavigationActivity) target;
                navigationActivity.startActivity(new Intent(navigationActivity, VoiceNavigationActivity.class));
                InterstitialAd navigationAd = navigationActivity.interstitialAd;
                if (navigationAd != null) {
                    navigationAd.show(navigationActivity);
                }
                navigationActivity.progressDialog.dismiss();
        }
    }
}

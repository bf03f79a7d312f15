package app.ads.setup;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetDialog;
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
     * Set only by the constructors, from 1 to 6. Kind 6 falls to the default branch. Each case
     * casts target to the type its constructor took.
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

    public ActivityActionTask(PINActivity pinactivity) {
        kind = 4;
        target = pinactivity;
    }

    public ActivityActionTask(SearchUserActivity modelClass) {
        kind = 5;
        target = modelClass;
    }

    public ActivityActionTask(NavigationActivity bannerActivity) {
        kind = 6;
        target = bannerActivity;
    }

    public final Object target;

    public final void run() {
        switch (kind) {
            case 0:
                SqlStatement statement = (SqlStatement) target;
                statement.db.logQuery(statement.sql, statement.args);
                return;
            case 1:
                LocationActivity locationActivity = (LocationActivity) target;
                int i = LocationActivity.initialState;
                // Cases 1, 4 and the default branch all follow the same order. The next screen is
                // started first, the interstitial is shown only if one is loaded, and the progress
                // dialog is dismissed last.
                locationActivity.startActivity(new Intent(locationActivity.getApplicationContext(), ViewonMapActivity.class));
                u2.a_2 locationAd = locationActivity.interstitialAd;
                if (locationAd != null) {
                    locationAd.d(locationActivity);
                }
                locationActivity.progressDialog.dismiss();
                return;
            case 2:
                SplashActivity splashActivity = (SplashActivity) target;
                int i2 = SplashActivity.INITIAL_STATE;
                // Until Register's Continue has stored "user_login", the first run goes to Register.
                splashActivity.startActivity(new Intent(splashActivity.getApplicationContext(), "true".equals(splashActivity.getSharedPreferences("Cache", SplashActivity.MODE_PRIVATE).getString("user_login", "")) ? StartActivity.class : RegisterActivity.class));
                // The next screen is started and the app-open manager released before the splash
                // finishes.
                splashActivity.appOpenManager.release();
                splashActivity.finish();
                return;
            case 3:
                CodesActivity codesActivity = (CodesActivity) target;
                int i3 = CodesActivity.DEFAULT_INDEX;
                codesActivity.startActivity(new Intent(codesActivity, STDActivity.class));
                codesActivity.showInterstitial();
                codesActivity.progressDialog.dismiss();
                return;
            case 4:
                PINActivity pINActivity = (PINActivity) target;
                int i4 = PINActivity.DEFAULT_INDEX;
                pINActivity.startActivity(new Intent(pINActivity, PinSearchActivity.class));
                u2.a_2 pinAd = pINActivity.interstitialAd;
                if (pinAd != null) {
                    pinAd.d(pINActivity);
                }
                pINActivity.progressDialog.dismiss();
                return;
            case 5:
                SearchUserActivity sendSMSActivity = (SearchUserActivity) target;
                // Holds the dial code as digits without a plus, for example "91". It is compared
                // as a string below and prefixed with "+" for the JSON lookup.
                sendSMSActivity.selectedCountryCode = "" + sendSMSActivity.countryPicker.getSelectedCountryCodeAsInt();
                // Value 12 selects the carrier branch below and also passes the geocoding check
                // further down.
                AdUtils.flags = 12;
                BottomSheetDialog dialog = new BottomSheetDialog(sendSMSActivity, R.style.SheetDialog);

                dialog.setContentView(R.layout.dialog_user_search);
                sendSMSActivity.contactImage = (ImageView) dialog.findViewById(R.id.imageView);
                sendSMSActivity.contactName = (TextView) dialog.findViewById(R.id.username);
                sendSMSActivity.numberLabel = (TextView) dialog.findViewById(R.id.phonenumber);
                sendSMSActivity.networkLabel = (TextView) dialog.findViewById(R.id.mobNet);
                sendSMSActivity.locationLabel = (TextView) dialog.findViewById(R.id.location);

                LinearLayout call = (LinearLayout) dialog.findViewById(R.id.ic_call);
                LinearLayout save = (LinearLayout) dialog.findViewById(R.id.ic_save);
                int country = AdUtils.flags;
                if (country == 12) {
                    sendSMSActivity.formattedNumber = sendSMSActivity.countryPicker.getFormattedFullNumber();
                    sendSMSActivity.searchNumber = "" + sendSMSActivity.countryPicker.getFullNumber();
                    sendSMSActivity.carrierInfo = sendSMSActivity.getCarrierInfo(sendSMSActivity.countryPicker.getFullNumberWithPlus());
                    // For dial codes 92, 91, 1 and 44, carrierInfo is split on "+". Any other code
                    // looks up the country name in isdcodes.json instead.
                    boolean equals = sendSMSActivity.selectedCountryCode.equals("92");
                    boolean z1 = true;
                    if (!equals) {
                        if (!sendSMSActivity.selectedCountryCode.equals("91")) {
                            if (!sendSMSActivity.selectedCountryCode.equals("1")) {
                                if (!sendSMSActivity.selectedCountryCode.equals("44")) {
                                    z1 = false;
                                }
                            }
                        }
                    }
                    if (!z1) {
                        String str = sendSMSActivity.selectedCountryCode;
                        sendSMSActivity.numberLabel.setText(sendSMSActivity.formattedNumber);
                        String str2 = null;
                        try {
                            InputStream open = sendSMSActivity.getAssets().open("isdcodes.json");
                            // The whole asset is read in one call, sized by available().
                            byte[] bArr = new byte[open.available()];
                            open.read(bArr);
                            open.close();
                            str2 = new String(bArr, StandardCharsets.UTF_8);
                        } catch (IOException e2) {
                            e2.printStackTrace();
                        }
                        sendSMSActivity.countryCodes = new x6.h_2().b(str2, CountryCodes.class).items;
                        int i5 = 0;
                        // This is a linear search. The first entry whose dialCode equals "+" plus
                        // the code, ignoring case, wins; for example, code 33 matches "+33". If
                        // nothing matches, locationLabel and locationName keep their earlier values.
                        while (i5 < sendSMSActivity.countryCodes.size()) {
                            if (sendSMSActivity.countryCodes.get(i5).dialCode.equalsIgnoreCase("+" + str)) {
                                sendSMSActivity.locationLabel.setText(sendSMSActivity.countryCodes.get(i5).countryName);
                                // locationName receives the country name here, and that name becomes
                                // the geocoder query below.
                                sendSMSActivity.locationName = sendSMSActivity.countryCodes.get(i5).countryName;
                                Log.v("ssaa", str + "   " + sendSMSActivity.countryCodes.get(i5).countryName);
                                Log.v("ssaa", sendSMSActivity.locationName);
                                break;
                            } else {
                                i5 = i5 + 1;
                            }
                        }
                        sendSMSActivity.findContactByNumber();
                    } else {
                        sendSMSActivity.numberLabel.setText(sendSMSActivity.formattedNumber);
                        // The plus is escaped because split takes a regex. "A+B" gives "A" for
                        // locationName and locationLabel and "B" for networkLabel. carrierInfo must
                        // contain a "+", or index 1 is out of bounds.
                        String[] strArr = sendSMSActivity.carrierInfo.split("\\+");
                        sendSMSActivity.locationName = strArr[0];
                        sendSMSActivity.locationLabel.setText(strArr[0]);
                        sendSMSActivity.networkLabel.setText(strArr[1]);
                        sendSMSActivity.findContactByNumber();
                    }
                } else if (country == 13) {
                    sendSMSActivity.formattedNumber = sendSMSActivity.countryPicker.getFormattedFullNumber();
                    // This branch reads the "name" and "img" extras. The image URI is applied only
                    // when "img" is present.
                    sendSMSActivity.displayName = sendSMSActivity.getIntent().getExtras().getString("name");
                    sendSMSActivity.imageUri = sendSMSActivity.getIntent().getExtras().getString("img");
                    sendSMSActivity.searchNumber = "" + sendSMSActivity.countryPicker.getFullNumber();
                    sendSMSActivity.carrierInfo = sendSMSActivity.getCarrierInfo(sendSMSActivity.countryPicker.getFullNumberWithPlus());
                    if (sendSMSActivity.imageUri != null) {
                        sendSMSActivity.contactImage.setImageURI(Uri.parse(sendSMSActivity.imageUri));
                    }
                    String[] strArr2 = sendSMSActivity.carrierInfo.split("\\+");
                    sendSMSActivity.locationName = strArr2[0];
                    sendSMSActivity.locationLabel.setText(strArr2[0]);
                    sendSMSActivity.networkLabel.setText(strArr2[1]);
                }
                // A marker is placed only when latitude is longer than 3 characters. latitude and
                // longitude are parsed as doubles, so they must hold numeric text such as "28.61"
                // and "77.20".
                if (!(sendSMSActivity.latitude == null || sendSMSActivity.latitude.length() <= 3)) {
                    v3.c_2 googleMap = sendSMSActivity.map;
                    x3.c_2 markerOptions = new x3.c_2();
                    markerOptions.x(new LatLng(Double.parseDouble(sendSMSActivity.latitude), Double.parseDouble(sendSMSActivity.longitude)));
                    markerOptions.p = "User Loaction";
                    googleMap.a(markerOptions);
                    sendSMSActivity.map.f(v3.b_2.c(new LatLng(Double.parseDouble(sendSMSActivity.latitude), Double.parseDouble(sendSMSActivity.longitude)), 10.0f));
                }
                int country2 = AdUtils.flags;
                // Geocoding runs only for flags 10 to 13 and only when a Geocoder backend exists.
                // An IOException is swallowed, and the map is left as it was.
                if ((country2 == 11 || country2 == 10 || country2 == 12 || country2 == 13) && Geocoder.isPresent()) {
                    try {
                        String str3 = sendSMSActivity.locationName;
                        Log.v("qwe", sendSMSActivity.carrierInfo);
                        // At most 5 matches are requested. Only those with both coordinates are
                        // kept, and the first kept one gets the marker and the zoom-10 camera.
                        List<Address> fromLocationName = new Geocoder(sendSMSActivity).getFromLocationName(str3, 5);
                        ArrayList arrayList = new ArrayList(fromLocationName.size());
                        for (Address next : fromLocationName) {
                            if (next.hasLatitude() && next.hasLongitude()) {
                                arrayList.add(new LatLng(next.getLatitude(), next.getLongitude()));
                            }
                        }
                        if (!arrayList.isEmpty()) {
                            LatLng latLng = (LatLng) arrayList.get(0);
                            v3.c_2 googleMap2 = sendSMSActivity.map;
                            x3.c_2 markerOptions2 = new x3.c_2();
                            markerOptions2.x(latLng);
                            markerOptions2.p = "Loaction";
                            googleMap2.a(markerOptions2);
                            sendSMSActivity.map.f(v3.b_2.c(latLng, 10.0f));
                        }
                    } catch (IOException unused) {
                    }
                }
                // The listeners are attached before the dialog is shown. The number input is
                // cleared and the progress dialog dismissed after it opens.
                call.setOnClickListener(new SearchUserClickListener(sendSMSActivity, 2));
                save.setOnClickListener(new MultiClickListener(sendSMSActivity));
                dialog.show();
                sendSMSActivity.numberInput.setText("");
                sendSMSActivity.progressDialog.dismiss();
                return;
            default:
                NavigationActivity bannerActivity = (NavigationActivity) target;
                int i6 = NavigationActivity.defaultValue;
                bannerActivity.startActivity(new Intent(bannerActivity, VoiceNavigationActivity.class));
                u2.a_2 navigationAd = bannerActivity.interstitialAd;
                if (navigationAd != null) {
                    navigationAd.d(bannerActivity);
                }
                bannerActivity.progressDialog.dismiss();
        }
    }
}

/*
 * Looks up a phone number typed next to a country picker. getCarrierInfo turns the number's
 * country code into a "place+carrier" string, using bundled JSON asset tables for codes 91 and 92,
 * and findContactByNumber shows the name and photo of a matching device contact. The number and
 * the results are kept in public fields that the click and country-change listeners, which receive
 * this activity, can read and set. onCreate ties the picker to the number field and asks for the
 * map, which onMapReady stores once it is ready.
 */
package com.smart.application.collection.mobilenumbertracker.mobilenumber;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ads.util.AdUtils;

import app.ads.setup.SearchInputCallback;
import app.carrier.PakistanModel;
import app.model.IndianNetworkModel;
import app.ui.SearchUserClickListener;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.gson.Gson;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import com.hbb20.CountryCodePicker;
import com.smart.application.collection.mobilenumbertracker.R;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import model.CountryCodes;

import androidx.appcompat.app.AppCompatActivity;

public class SearchUserActivity extends AppCompatActivity implements OnMapReadyCallback{
    public final static int DEFAULT_INDEX = 0;

    public CountryCodePicker countryPicker;
    public EditText numberInput;
    public RelativeLayout searchLayout;
    public String carrierInfo ="", imageUri ="",latitude="",longitude="",locationName = "00.00";
    public String displayName="";
    public GoogleMap map;
    public String searchNumber = "";
    public String formattedNumber;
    public String searchResult = "";
    public String selectedCountryCode;
    public ProgressDialog progressDialog;
    public TextView locationLabel, numberLabel, networkLabel, contactName;
    public ImageView contactImage;

    public List<CountryCodes.Item> countryCodes;

    /**
     * Example: "+92 300 1234567" parses to code 92 and national number 3001234567, giving
     * "Karachi+" plus the table carrier for "0300". Codes 1 and 44 give fixed strings, any other
     * code gives "", and a parse failure is logged and also returns "".
     */
    public String getCarrierInfo(String number){
        String carrier = "";
        try {
            // getCountryCode returns an int, so it is turned into a String to switch on.
            String countryCode = "" + PhoneNumberUtil.getInstance().parse(number, countryPicker.getSelectedCountryCode()).getCountryCode();
            long nationalNumber = PhoneNumberUtil.getInstance().parse(number, countryPicker.getSelectedCountryCode()).getNationalNumber();
            switch (countryCode) {
                case "1":
                    carrier="New York+Un Known";
                    break;
                case "44":
                    carrier="London+Tesco Mobile";
                    break;
                case "91":
                    // The national number is passed as digits with no leading zero, since
                    // getNationalNumber returns a long.
                    carrier = getIndianNetworkInfo(""+nationalNumber);
                    Log.v("qwe",carrier);

                    break;
                case "92":
                    carrier = "Karachi"+ "+" + getPakistanCarrier(""+nationalNumber);
                    break;
                default:
                    break;
            }
        } catch (NumberParseException e) {
            System.err.println("NumberParseException was thrown: " + e.toString());
            Log.v("code","False"+number);
        }
        return carrier;
    }



    /**
     * Shows the first contact whose number, with spaces removed, contains the search text without
     * spaces and is longer than 8 characters. If nothing matches, the name and image views are left
     * as they were.
     */
    public final void findContactByNumber() {

        String phone;
        String name;
        String photoUri;
        // No sort order is given, so the first match is whichever matching row the provider
        // returns first.
        Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null);

        while (cursor.moveToNext()) {
            name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
            phone = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
            photoUri = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_URI));
            Log.v("qwe", "Contact1 : " + name + ", Number " + phone + ", image_uri " + photoUri);
            // Spaces are removed from both sides, but dashes and brackets are kept, so a stored
            // "0300-1234567" would not contain the search "03001234567".
            String searchDigits = searchNumber.trim();
            String phoneDigits = "";
            for (int i = 0; i < phone.length(); i++) {
                if(phone.charAt(i) != ' ')
                    phoneDigits+=phone.charAt(i);
            }
            Log.v("uuu", phoneDigits);
            searchDigits = searchDigits.replaceAll(" ", "");
            // The length check uses the raw number, spaces included. An empty search string is
            // contained in every number, so it matches the first row longer than 8 characters.
            // Example: stored "+92 300 1234567" becomes "+923001234567", which contains the search
            // "300 1234567" once its spaces are removed.
            if(phone.length()>8  && phoneDigits.contains(searchDigits)){
                if (photoUri != null) {
                    contactImage.setImageURI(Uri.parse(photoUri));
                }
                if (name != null) {
                    contactName.setText(name);
                }
                // Stopping at the first match keeps later rows from overwriting the shown name and
                // image.
                break;
            }
        }
        cursor.close();
    }

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_user);

        TextView textView = findViewById(R.id.tv_Title);

        textView.setText("Search Number");
        ImageView imgBack = findViewById(R.id.imgBack);
        imgBack.setOnClickListener(new SearchUserClickListener(this,DEFAULT_INDEX));

        progressDialog=new ProgressDialog(this);
        progressDialog.setTitle("Please Wait");
        progressDialog.setMessage("Getting Your Location...");
        progressDialog.setCancelable(false);

        countryPicker = findViewById(R.id.ccpPicker);
        numberInput = findViewById(R.id.number);
        searchLayout = findViewById(R.id.rel_search);
        // The picker reads and formats the number typed into numberInput, so the field and the
        // picker stay tied together.
        countryPicker.setEditText_registeredCarrierNumber(numberInput);
        countryPicker.setOnCountryChangeListener(new SearchInputCallback(this));

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // onMapReady is called later on the main thread, so map is still null for the rest of
        // onCreate.
        mapFragment.getMapAsync(this);

        // The same listener type takes index 1 here for the search layout and index 0 for the back
        // button.
        searchLayout.setOnClickListener(new SearchUserClickListener(this,1));

    }

    /**
     * Whatever this receives is kept in map, which is null until this runs.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
    }

    public String getPakistanCarrier(String phoneNumber) {
        // Fewer than three digits cannot form a prefix, and this case gets a different message
        // from a prefix that is missing from the table.
        if (phoneNumber.length()<3){
            return "Carrier unavailable.";
        }
        try {
            // The whole asset is read into memory and parsed with Gson on every call.
            InputStream in = getAssets().open("paknetwork.json");
            int size=in.available();
            byte[] buffer=new byte[size];
            in.read(buffer);
            in.close();
            String json = new String(buffer, StandardCharsets.UTF_8);
            PakistanModel model = new Gson().fromJson(json, PakistanModel.class);
            // Table entries store the prefix with a leading zero: national number 3001234567 gives
            // "300", which is compared against "0300".
            String prefix = TextUtils.substring(phoneNumber,0,3);
            for(int j = 0; j < model.phoneNetworkInfoModels.size(); j++)
            {
                Log.v("lll",model.phoneNetworkInfoModels.get(j).phone);
                if(model.phoneNetworkInfoModels.get(j).phone.equals("0"+prefix))
                {
                    // The first entry with that prefix wins.
                    return model.phoneNetworkInfoModels.get(j).carrier;
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached when the asset cannot be read or no entry matches.
        return "Carrier Unknown";

    }

    public String getIndianNetworkInfo(String nationalNumber) {
        try {
            // The asset is read and parsed again on each call.
            InputStream in = getAssets().open("indiannetworkinfo.json");

            int size=in.available();
            byte[] buffer=new byte[size];
            in.read(buffer);
            in.close();
            String json = new String(buffer, StandardCharsets.UTF_8);
            IndianNetworkModel model = new  Gson().fromJson(json, IndianNetworkModel.class);
            String result =  "Unknown+Unknown";
            String prefix = "";
            // A number of 4 digits or fewer keeps an empty prefix, so it can only match an entry
            // whose secureDigit is empty.
            if(nationalNumber.length() > 4){
                prefix =TextUtils.substring(nationalNumber,0,4);
            }
            for(int j = 0; j < model.indianPhoneNetworkInfoModels.size(); j++)
            {
                Log.v("lll",model.indianPhoneNetworkInfoModels.get(j).secureDigit);
                // Example: 9876543210 gives prefix "9876"; the first entry with that secureDigit
                // supplies a state and a company, which AdUtils maps to display names joined as
                // "state+operator".
                if(model.indianPhoneNetworkInfoModels.get(j).secureDigit.equals(prefix))
                {
                    String state = model.indianPhoneNetworkInfoModels.get(j).state;
                    state = AdUtils.getStateName(state);
                    String operator = model.indianPhoneNetworkInfoModels.get(j).company;
                    operator = AdUtils.getOperatorName(operator);
                    result = state+"+"+operator;

                    break;

                }
            }

            return result;
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Returned only when the asset read fails; a prefix with no match returns the same text
        // through result above.
        return "Unknown+Unknown";
    }

}

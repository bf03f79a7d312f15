/*
 * Lets the user pick one of four countries and then search that country's city names through an
 * autocomplete field. A spinner choice clears the name list, loads the matching asset JSON through
 * loadCountryData, rebuilds the suggestion adapter, and empties the search text. Picking a
 * suggestion stores its text in selectedItem. The Google map loads asynchronously and is kept in
 * map once onMapReady runs, and clicks on the search card go to ActionClickListener.
 */
package com.smart.application.collection.mobilenumbertracker.codes;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.gson.Gson;

import com.smart.application.collection.mobilenumbertracker.R;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.city.CityEntry;
import app.city.CityResponse;
import app.click.ActionClickListener;

import androidx.appcompat.app.AppCompatActivity;
import app.click.MultiClickListener;

public class STDActivity extends AppCompatActivity implements OnMapReadyCallback {
    public static final int DEFAULT_POSITION = 0;
    public AutoCompleteTextView searchView;
    public Spinner countrySpinner;
    public Context context;
    public List<String> names;
    public GoogleMap map;
    public CardView searchCard;
    public List<CityEntry> entries;
    public String selectedItem;
    public ArrayAdapter<String> adapter;

    public AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // getItemAtPosition resolves the position against the list shown in the dropdown,
            // which may be filtered, so the stored text matches what was tapped.
            selectedItem = (String) parent.getItemAtPosition(position);
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // toggleSoftInput flips the keyboard's current visibility.
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        }
    };

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_s_t_d);
        context = this;
        findViewById(R.id.imgBack).setOnClickListener(new MultiClickListener(this));
        names = new ArrayList<>();
        countrySpinner = findViewById(R.id.contries);
        ((TextView) findViewById(R.id.tv_Title)).setText("STD Code");
        searchCard = findViewById(R.id.rel_search);
        entries = new ArrayList<>();
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
        searchView = findViewById(R.id.autoCompleteTextView);
        ArrayList<String> countries = new ArrayList<>();
        countries.add("India");
        countries.add("Pakistan");
        countries.add("USA");
        countries.add("UK");
        countrySpinner.setAdapter(new ArrayAdapter<>(this, R.layout.item_spinner, countries));
        countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.v("qwe", position + "");
                // loadCountryData only appends to names, so the list is cleared first to stop
                // cities from different countries mixing.
                names.clear();
                // Positions follow the order in which countries were added above, so India is 0
                // and UK is 3. A new country needs both a list entry and a branch here. Any other
                // position leaves names empty.
                if (position == 0) {
                    loadCountryData("india.json");
                } else if (position == 1) {
                    loadCountryData("pakistan.json");
                } else if (position == 2) {
                    loadCountryData("usacities.json");
                } else if (position == 3) {
                    loadCountryData("uk.json");
                }
                searchView.setText("");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        searchCard.setOnClickListener(new ActionClickListener(this));
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
    }

    public void loadCountryData(String fileName) {
        String json;
        if (entries.size() > 0) {
            entries.clear();
        }
        try {
            InputStream input = getAssets().open(fileName);
            // The buffer is sized from available() and filled with a single read, which loads the
            // whole asset at once.
            byte[] buffer = new byte[input.available()];
            input.read(buffer);
            input.close();
            json = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            json = null;
        }
        // The parsed list replaces entries, so the clear above only affects the old list object.
        entries = new Gson().fromJson(json, CityResponse.class).cities;
        for (int i = 0; i < entries.size(); i++) {
            names.add(entries.get(i).name);
        }
        // A new adapter is built for every load, wrapping the shared names list.
        adapter = new ArrayAdapter<>(this, R.layout.item_spinner, names);
        // A threshold of 1 shows suggestions as soon as one character is typed.
        searchView.setThreshold(1);
        searchView.setAdapter(adapter);
        searchView.setOnItemClickListener(itemClickListener);
    }
}

/*
 * Builds an ISD code lookup screen. onCreate gives the back arrow and the search card an
 * IsdSearchClickListener each, with positions 0 and 1, and asks the map fragment for its map
 * asynchronously. It then fills an autocomplete with every country name from the bundled
 * isdcodes.json. isdCodes and names are built in the same order, so names.get(i) is the
 * countryName of isdCodes.get(i). A picked suggestion goes to ListItemClickListener with this
 * activity.
 */
package com.smart.application.collection.mobilenumbertracker.codes;

import android.content.Context;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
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

import ads.listeners.IsdSearchClickListener;
import ads.listeners.ListItemClickListener;

import model.CountryCodes;

import androidx.appcompat.app.AppCompatActivity;

public class ISDActivity extends AppCompatActivity implements OnMapReadyCallback {
    /**
     * Position passed to the back arrow's listener; the search card's listener gets 1.
     */
    public static final int DEFAULT_POSITION = 0;
    public AutoCompleteTextView searchView;
    public Context context;
    public List<String> names;
    /**
     * Null until onMapReady delivers the map, which happens some time after onCreate returns.
     */
    public GoogleMap map;
    public CardView searchCard;
    public List<CountryCodes.Item> isdCodes;
    /**
     * Not assigned in this class.
     */
    public String selectedIsd;
    public ArrayAdapter<String> adapter;

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_i_s_d);
        context = this;
        findViewById(R.id.imgBack).setOnClickListener(new IsdSearchClickListener(this, DEFAULT_POSITION));
        names = new ArrayList<>();
        ((TextView) findViewById(R.id.tv_Title)).setText("ISD Code");
        searchCard = findViewById(R.id.rel_search);
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
        searchView = findViewById(R.id.autoCompleteTextView);
        // This must come after searchView is found, because loadCountryNames sets the adapter and
        // listeners on it.
        loadCountryNames();
        searchCard.setOnClickListener(new IsdSearchClickListener(this, 1));
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
    }

    /**
     * Fills the autocomplete with the country names of the bundled isdcodes.json.
     */
    public void loadCountryNames() {
        String json;
        try {
            InputStream input = getAssets().open("isdcodes.json");
            // available() sizes the buffer to hold the whole asset, which is then read in a single
            // call.
            byte[] buffer = new byte[input.available()];
            input.read(buffer);
            input.close();
            json = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            json = null;
        }
        // Gson maps the top-level "items" array to a list of CountryCodes.Item by matching field
        // names.
        isdCodes = new Gson().fromJson(json, CountryCodes.class).items;
        for (int i = 0; i < isdCodes.size(); i++) {
            names.add(isdCodes.get(i).countryName);
        }
        // Each suggestion row uses the item_spinner layout. The adapter filters names as the user
        // types.
        adapter = new ArrayAdapter<>(this, R.layout.item_spinner, names);
        // Suggestions appear after the first typed character.
        searchView.setThreshold(1);
        searchView.setAdapter(adapter);
        searchView.setOnItemClickListener(new ListItemClickListener(this));
    }
}

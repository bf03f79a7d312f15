package com.smart.application.collection.mobilenumbertracker.codes;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import c.f_2;

import com.google.android.gms.maps.SupportMapFragment;
import com.smart.application.collection.mobilenumbertracker.R;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.city.CityEntry;
import app.city.CityResponse;
import app.click.ActionClickListener;
import app.click.MultiClickListener;

import v3.c_2;
import v3.d_2;

import x6.h_2;

public class STDActivity extends f_2 implements d_2 {
    public static final int DEFAULT_POSITION = 0;
    public AutoCompleteTextView searchView;
    public Spinner countrySpinner;
    public Context context;
    public List<String> names;
    public c_2 map;
    public CardView searchCard;
    public List<CityEntry> entries;
    public String selectedItem;
    public ArrayAdapter<String> adapter;

    public AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            selectedItem = (String) parent.getItemAtPosition(position);
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        }
    };

    @Override
    public void onBackPressed() {
        s.b();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_s_t_d);
        context = this;
        ((ImageView) findViewById(R.id.imgBack)).setOnClickListener(new MultiClickListener(this));
        names = new ArrayList();
        countrySpinner = findViewById(R.id.contries);
        ((TextView) findViewById(R.id.tv_Title)).setText("STD Code");
        searchCard = findViewById(R.id.rel_search);
        entries = new ArrayList();
        ((SupportMapFragment) u().a(R.id.map)).a0(this);
        searchView = (AutoCompleteTextView) findViewById(R.id.autoCompleteTextView);
        Spinner spinner = countrySpinner;
        ArrayList arrayList = new ArrayList();
        arrayList.add("India");
        arrayList.add("Pakistan");
        arrayList.add("USA");
        arrayList.add("UK");
        spinner.setAdapter(new ArrayAdapter(this, R.layout.item_spinner, arrayList));
        countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                // Runs for the initial selection as well as user picks, so position 0 loads
                // India's data when the screen first opens.
                String str = "qwe";
                Log.v(str, i + "");
                // Cleared first because loadCountryData appends to names; without this, cities
                // from earlier countries would stay in the suggestions.
                names.clear();
                // Positions must follow the order the countries were added to the spinner list
                // above.
                if (i == 0) {
                    loadCountryData("india.json");
                } else if (i == 1) {
                    loadCountryData("pakistan.json");
                } else if (i == 2) {
                    loadCountryData("usacities.json");
                } else if (i == 3) {
                    loadCountryData("uk.json");
                }
                // Clears any previous query, which belonged to the country just replaced.
                searchView.setText("");
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        searchCard.setOnClickListener(new ActionClickListener(this));
    }

    @Override
    public void n(c_2 googleMap) {
        map = googleMap;
    }

    /**
     * Replaces entries with the cities parsed from the given asset file and rebuilds the
     * autocomplete adapter from their names. Callers must clear names first.
     */
    public void loadCountryData(String str) {
        String str2;
        if (entries.size() > 0) {
            entries.clear();
        }
        try {
            InputStream open = getAssets().open(str);
            // Sizes the buffer from available() and reads the asset in a single call.
            byte[] bArr = new byte[open.available()];
            open.read(bArr);
            open.close();
            str2 = new String(bArr, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            str2 = null;
        }
        List<CityEntry> list = new h_2().b(str2, CityResponse.class).cities;
        entries = list;
        for (int i = 0; i < list.size(); i++) {
            names.add(((CityEntry) entries.get(i)).name);
        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, R.layout.item_spinner, names);
        adapter = arrayAdapter;
        // Suggestions appear after the first typed character.
        searchView.setThreshold(1);
        searchView.setAdapter(adapter);
        searchView.setOnItemClickListener(itemClickListener);
    }
}

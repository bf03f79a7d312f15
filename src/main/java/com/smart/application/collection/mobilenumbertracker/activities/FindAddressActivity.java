/*
 * Shows the user's current place on a map with its street address. onCreate wires the back icon,
 * copy button and map-type rows to listener objects, asks for the map asynchronously and requests
 * location permission when it is missing. Every onResume runs checkGpsEnabled, which either
 * prompts to turn GPS on or calls findAddress; that reads the last known fix, writes the first
 * address line and calls updateMapCamera. The map and the fix can arrive in either order, so the
 * marker step is safe to call from both sides and draws only once both exist.
 */
package com.smart.application.collection.mobilenumbertracker.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.setup.SearchInputCallback;
import app.click.ActivityDialogListener;
import app.click.FindAddressCancelListener;
import app.click.FindAddressClickListener;
import app.click.FindAddressCopyListener;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import com.smart.application.collection.mobilenumbertracker.R;

import java.util.List;
import java.util.Locale;

/**
 * Screen titled "Find Address". A map marks the user's place, whose address is shown in
 * locationDetailText with a copy button; a panel picks the map type. map stays null until
 * SearchInputCallback receives it.
 */
public class FindAddressActivity extends AppCompatActivity {

    public LinearLayout optionsLayout;
    public GoogleMap map;
    /**
     * Keeps its layout text until a Geocoder lookup returns at least one address.
     */
    public TextView locationDetailText;
    /**
     * Set only by findAddress, so it stays null while permission or a cached fix is missing, which
     * keeps updateMapCamera from drawing anything.
     */
    public LatLng currentLatLng;

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_address);
        TextView tvTitle = findViewById(R.id.tv_Title);
        tvTitle.setText("Find Address");
        ImageView imgBack = findViewById(R.id.imgBack);
        // Listener wiring by class and index: FindAddressClickListener 0 back, 1 main, 2
        // satellite, 3 hybrid; FindAddressCopyListener 0 copy, 1 normal, 2 terrain.
        imgBack.setOnClickListener(new FindAddressClickListener(this, 0));
        optionsLayout = findViewById(R.id.lin_option);
        locationDetailText = findViewById(R.id.tv_address);
        TextView copyButton = findViewById(R.id.tv_copy);
        copyButton.setOnClickListener(new FindAddressCopyListener(this, 0));

        RelativeLayout mainLayout = findViewById(R.id.rel_main);
        mainLayout.setOnClickListener(new FindAddressClickListener(this, 1));
        RelativeLayout normalLayout = findViewById(R.id.rel_normal);
        normalLayout.setOnClickListener(new FindAddressCopyListener(this, 1));
        RelativeLayout satelliteLayout = findViewById(R.id.rel_satellite);
        satelliteLayout.setOnClickListener(new FindAddressClickListener(this, 2));
        RelativeLayout terrainLayout = findViewById(R.id.rel_terrain);
        terrainLayout.setOnClickListener(new FindAddressCopyListener(this, 2));
        RelativeLayout hybridLayout = findViewById(R.id.rel_hybrid);
        hybridLayout.setOnClickListener(new FindAddressClickListener(this, 3));

        // findFragmentById returns null when the layout has no provider_map fragment, so this call
        // depends on activity_find_address containing it.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.provider_map);
        mapFragment.getMapAsync(new SearchInputCallback(this));

        // After the answer the screen resumes, and onResume looks the address up.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 10);
        }
    }

    /**
     * GPS off shows the dialog whose "Enable" opens the location settings; GPS on looks the
     * address up.
     */
    public void checkGpsEnabled() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Only GPS_PROVIDER is tested, so the dialog appears even when the network provider alone
        // could give a fix.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // Not cancelable, so the user must press Enable or Cancel; each resume while GPS stays
            // off builds and shows another dialog.
            new AlertDialog.Builder(FindAddressActivity.this)
                    .setMessage("GPS is disabled. for batter work you want to enable it")
                    .setCancelable(false)
                    .setPositiveButton("Enable", new ActivityDialogListener(FindAddressActivity.this))
                    .setNegativeButton("Cancel", FindAddressCancelListener.instance)
                    .show();
        } else {
            findAddress();
        }
    }

    /**
     * The network fix is taken first and the GPS fix when there is none. The Geocoder's first
     * address line goes to locationDetailText, and the map marks the place.
     */
    @SuppressLint("MissingPermission")
    public void findAddress() {
        // Checked again because onResume reaches this path while the request is still unanswered
        // or was denied; without it getLastKnownLocation would throw SecurityException.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Reads a cached fix only and asks for no fresh updates, so a device with no stored fix
        // leaves the address unchanged until a later resume finds one.
        Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        if (location == null) {
            location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        }
        if (location == null) {
            return;
        }
        currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        try {
            Geocoder geocoder = new Geocoder(FindAddressActivity.this, Locale.getDefault());
            // Asks for at most one result; getFromLocation throws IOException when the geocoding
            // service is unavailable, which the catch below logs.
            List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                locationDetailText.setText(addresses.get(0).getAddressLine(0));
            }
        } catch (Exception exception) {
            // String.valueOf turns a null message into the text "null", so Log.d never gets a null
            // message.
            Log.d("FindAddressActivity", String.valueOf(exception.getMessage()));
        }
        // Runs even when geocoding failed, because the marker needs only currentLatLng.
        updateMapCamera();
    }

    /**
     * Does nothing until both the map and the place are known; then one marker marks the place.
     */
    public void updateMapCamera() {
        if (map == null || currentLatLng == null) {
            return;
        }
        // Clearing first leaves exactly one marker when the place is found again on a later
        // resume.
        map.clear();
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(currentLatLng);
        markerOptions.title("Current Location");
        map.addMarker(markerOptions);
        // Zoom 15.0 gives a street-level view centred on the fix; moveCamera jumps there without
        // animation.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 15.0f));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on the first start, after the permission answer and on return from the settings.
        checkGpsEnabled();
    }
}

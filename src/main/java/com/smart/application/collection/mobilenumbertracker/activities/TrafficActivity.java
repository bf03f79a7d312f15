/*
 * Runs a map screen that centres on the device's last known position and shows the traffic layer.
 * onCreate loads a banner and wires views to listener objects. When both location permissions are
 * held, it calls ensureGpsEnabled and then setupMap. ensureGpsEnabled either shows a GPS dialog or
 * calls fetchLastLocation, which fills currentLatLng and registers locationListener. setupMap asks
 * the fragment for the map, and onMapReady stores it and calls updateMapCamera to place a marker
 * at currentLatLng. Permission code 10 and activity result code 200 rerun these steps, and
 * onDestroy unregisters locationListener.
 */
package com.smart.application.collection.mobilenumbertracker.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.click.ActivityDialogListener;
import app.click.TrafficCancelListener;
import app.click.TrafficClickListener;
import app.click.TrafficMapModeListener;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import com.smart.application.collection.mobilenumbertracker.R;

import app.util.AdIdStore;

/**
 * Screen titled "Traffic Area". It shows a map with a marker at the last known position, a banner
 * ad, and layouts for choosing the map mode. googleMap stays null until onMapReady receives it.
 */
public class TrafficActivity extends AppCompatActivity implements OnMapReadyCallback {
    public TextView mode2d3dText;
    public RelativeLayout mainLayout, normalLayout, satelliteLayout, terrainLayout, hybridLayout;
    public CardView fab2d3d;
    public LinearLayout optionLayout;
    public GoogleMap googleMap;
    /**
     * Last known fix from the network provider, or from GPS when the network gave none. It is null
     * until fetchLastLocation finds one and keeps its value between calls.
     */
    public Location lastLocation;
    public boolean gpsEnabled = false;
    /**
     * Position used for the marker. fetchLastLocation writes it from a last known fix and
     * locationListener writes it on every update. updateMapCamera places nothing while it is null.
     */
    public LatLng currentLatLng;
    public boolean tilted = true;
    /**
     * Keeps the latest GPS dialog so ensureGpsEnabled can tell whether one is still on screen.
     */
    public AlertDialog gpsDialog;

    public static final int DEFAULT_VALUE = 0;

    /**
     * Each call builds a new banner view and appends it to bannerContainer, so a fallback load adds
     * a second view. The width is passed in dp: for example, 1080 px at density 2.75 gives 392 dp
     * after truncation.
     */
    public void loadBannerAd(String adUnitId) {
        final RelativeLayout bannerContainer = findViewById(R.id.adView1);
        final AdView bannerView = new AdView(this);
        bannerView.setAdUnitId(adUnitId);
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;
        int adWidth = (int) (adWidthPixels / density);
        bannerView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth));
        bannerView.setAdListener(new AdListener() {
            // Falls back to the secondary banner unit when the primary one fails to load
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // Only a failure of the primary unit triggers the fallback, and only when the
                // fallback is another id, so there is at most one retry. matches() reads the
                // stored id as a regular expression.
                if (adUnitId.matches(AdIdStore.getAdId(TrafficActivity.this, "third_a_banner")) && !adUnitId.equals(AdIdStore.getAdId(TrafficActivity.this, "third_banner"))) {
                    loadBannerAd(AdIdStore.getAdId(TrafficActivity.this, "third_banner"));
                }
            }
        });
        bannerContainer.addView(bannerView);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        bannerView.loadAd(new AdRequest(adRequestBuilder));
    }

    /**
     * Only the GPS provider decides the branch, so with network location on and GPS off the dialog
     * still appears and no location is read here. Back and outside taps cannot dismiss the dialog,
     * so one of its two buttons must close it.
     */
    public void ensureGpsEnabled() {
        LocationManager locationManager = (LocationManager)
                getSystemService(Context.LOCATION_SERVICE);
        boolean gpsProviderEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        if (!gpsProviderEnabled) {
            // onCreate and onResume both get here as the screen opens; one dialog is shown at a time.
            if (gpsDialog == null || !gpsDialog.isShowing()) {
                gpsDialog = new AlertDialog.Builder(TrafficActivity.this)
                        .setMessage("GPS is disabled. for batter work you want to enable it")
                        .setCancelable(false)
                        .setPositiveButton("Enable", new ActivityDialogListener(TrafficActivity.this))
                        .setNegativeButton("Cancel", TrafficCancelListener.instance)
                        .show();
            }
        } else {
            // fetchLastLocation checks both permissions itself and does nothing until they are
            // granted.
            fetchLastLocation();
        }
    }

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_traffic);
        // The primary banner id is tried first; the failure handler in loadBannerAd then requests
        // the secondary id.
        loadBannerAd(AdIdStore.getAdId(TrafficActivity.this, "third_a_banner"));
        TextView tvTitle = findViewById(R.id.tv_Title);
        tvTitle.setText("Traffic Area");


        ImageView imgBack = findViewById(R.id.imgBack);
        // Each view below gets a listener built from this activity and a small index. The same
        // numbers occur in both listener classes, so a view's action depends on the class and the
        // index together.
        imgBack.setOnClickListener(new TrafficClickListener(this, 0));
        fab2d3d = findViewById(R.id.fab_2d3d);
        mode2d3dText = findViewById(R.id.tv_2d3d);
        mainLayout = findViewById(R.id.rel_main);
        normalLayout = findViewById(R.id.rel_normal);
        satelliteLayout = findViewById(R.id.rel_satellite);
        terrainLayout = findViewById(R.id.rel_terrain);
        hybridLayout = findViewById(R.id.rel_hybrid);
        optionLayout = findViewById(R.id.lin_option);

        // If either permission is missing, both are requested under code 10, and
        // onRequestPermissionsResult then does the setup instead of this method. Below API 23
        // these permissions are granted at install, so the else branch runs.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                TrafficActivity.this.requestPermissions(new String[]{
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION},
                        10);
            }
        } else {
            // The location is read first, so currentLatLng may already be set when onMapReady delivers the
            // map and places the marker.
            ensureGpsEnabled();
            setupMap();
        }

        fab2d3d.setOnClickListener(new TrafficMapModeListener(this, 0));

        mainLayout.setOnClickListener(new TrafficClickListener(this, 1));

        normalLayout.setOnClickListener(new TrafficMapModeListener(this, 1));

        satelliteLayout.setOnClickListener(new TrafficClickListener(this, 2));

        terrainLayout.setOnClickListener(new TrafficMapModeListener(this, 2));

        hybridLayout.setOnClickListener(new TrafficClickListener(this, 3));

    }

    /**
     * Only position changes are handled. Each one replaces currentLatLng without touching the map,
     * so the marker moves only when updateMapCamera runs again.
     */
    public final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    /**
     * Needs both permissions; with only one granted, nothing happens. The network provider is
     * tried first, and GPS only when lastLocation is still null afterwards. For example, network
     * on with a cached fix sets currentLatLng from it and skips GPS, while network off and GPS on
     * registers GPS updates and reads GPS's cached fix. A fix kept from an earlier call also skips
     * the GPS branch when the network is off.
     */
    @SuppressLint("MissingPermission")
    public final void fetchLastLocation() {

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            if (gpsEnabled || networkEnabled) {
                if (networkEnabled) {
                    // Updates come at most every 60000 ms and only after a move of at least 1000
                    // m. Registering the same listener again replaces its earlier request for this
                    // provider.
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
                            60000, 1000, locationListener);
                    Log.d("Network", "Network");
                    lastLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    if (lastLocation != null) {
                        currentLatLng = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
                        // fab2d3d is made visible only once a fix exists, and nothing here hides
                        // it again.
                        fab2d3d.setVisibility(View.VISIBLE);

                    }
                }
            }

            if (gpsEnabled) {
                if (lastLocation == null) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                        ActivityCompat.requestPermissions(this,
                                new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                                10);
                    } else {
                        // One listener object serves both providers, so either one can overwrite
                        // currentLatLng later.
                        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                                60000, 1000, locationListener);
                        Log.d("GPS Enabled", "GPS Enabled");
                        lastLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);

                        if (lastLocation != null) {
                            currentLatLng = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
                            fab2d3d.setVisibility(View.VISIBLE);

                        }
                    }
                }
            }
        }
    }


    /**
     * While googleMap is null, this registers the activity with the fragment at provider_map and
     * leaves the camera update to onMapReady. Once googleMap is set, it updates the camera directly.
     */
    public void setupMap() {
        if (googleMap == null) {
            SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.provider_map);
            mapFragment.getMapAsync(this);
        }
        if (googleMap != null) {
            updateMapCamera();
        }
    }

    /**
     * Returns early when there is no map, and again when both permissions are missing. One granted
     * permission is enough here, unlike fetchLastLocation. Each call adds a new marker without
     * removing earlier ones, so a later call after currentLatLng changes leaves two markers.
     */
    public void updateMapCamera() {
        if (googleMap == null) {
            return;
        }

        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        googleMap.setBuildingsEnabled(true);


        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        } else {
            googleMap.setMyLocationEnabled(true);
            // The traffic layer is turned on only in this screen's version of the method.
            googleMap.setTrafficEnabled(true);
            if (currentLatLng != null) {
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(currentLatLng);
                googleMap.addMarker(markerOptions);
                // Zoom 13.75 lies between whole levels 13 and 14, and moveCamera jumps there
                // without animation.
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 13.75f));
            }
        }
    }

    // Called once the map is ready
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The map is stored first because updateMapCamera returns at once while googleMap is null.
        this.googleMap = googleMap;
        updateMapCamera();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On request code 200, location is read again and the map is set up or refreshed; other
        // codes only reach super.
        if (requestCode == 200) {
            fetchLastLocation();
            setupMap();
        }
    }

    @Override
    public void onDestroy() {
        // Both providers share this listener, so removing it ends all location updates for the
        // screen.
        super.onDestroy();
        ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).removeUpdates(locationListener);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 10 covers both permission requests in this file. Only grantResults[0] is read,
        // which is fine location for the onCreate request, so granting only coarse location does
        // nothing here. setupMap runs before fetchLastLocation, so the marker appears only if
        // currentLatLng is set before onMapReady arrives. Code 10 returns without calling super.
        switch (requestCode) {
            case 10:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    setupMap();
                    fetchLastLocation();
                }
                return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {

        super.onResume();
        // Runs on every resume, so GPS turned on while the screen was paused leads to
        // fetchLastLocation here. setupMap is not called, so this path does not move the camera.
        ensureGpsEnabled();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}

/*
 * Runs a map screen that centres on the device's last known position, with a refresh button.
 * onCreate loads a banner and wires the back, refresh and mode views to listener objects. When
 * both location permissions are held, it calls ensureGpsEnabled and then setupMap.
 * ensureGpsEnabled shows a GPS dialog or calls fetchLastLocation, which fills currentLatLng and
 * registers locationListener. setupMap fetches the map asynchronously, and onMapReady stores it
 * and calls updateMapCamera to place a marker. Permission code 10 and activity result code 200
 * rerun these steps, and onDestroy unregisters locationListener.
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
import app.click.ViewOnMapCancelListener;
import app.click.ViewOnMapClickListener;
import app.click.ViewOnMapMapModeListener;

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
 * Screen titled "Location on Map". It has the same map, marker, banner and mode layouts as the
 * traffic screen, plus a refresh button made visible in onCreate. googleMap stays null until onMapReady
 * receives it.
 */
public class ViewonMapActivity extends AppCompatActivity implements OnMapReadyCallback {
    /**
     * Null until onMapReady; setupMap and updateMapCamera both branch on it.
     */
    public GoogleMap googleMap;
    /**
     * Fix read from the network provider, or from GPS when the network gave none. It persists
     * between fetchLastLocation calls.
     */
    public Location lastLocation;
    public ImageView refreshButton;
    public CardView fab2d3d;
    public TextView mode2d3dText;
    public boolean gpsEnabled = false;
    /**
     * Marker position. It is set from a last known fix in fetchLastLocation and replaced by
     * locationListener on every update, and it stays null until one of them runs.
     */
    public LatLng currentLatLng;
    public RelativeLayout mainLayout, normalLayout, satelliteLayout, terrainLayout, hybridLayout;
    public LinearLayout optionLayout;
    public boolean tilted = true;

    public static final int DEFAULT_VALUE = 0;

    /**
     * Each call builds a new banner view and appends it to bannerContainer, so a fallback load adds
     * a second view. The width is in dp: for example, 1440 px at density 3.5 gives 411 dp after
     * truncation.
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
                // The fallback fires only when the failing unit is the primary one and the fallback
                // is another id, so it retries at most once. matches() treats the stored id as
                // a regular expression.
                if (adUnitId.matches(AdIdStore.getAdId(ViewonMapActivity.this, "third_a_banner")) && !adUnitId.equals(AdIdStore.getAdId(ViewonMapActivity.this, "third_banner"))) {
                    loadBannerAd(AdIdStore.getAdId(ViewonMapActivity.this, "third_banner"));
                }
            }
        });
        bannerContainer.addView(bannerView);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        bannerView.loadAd(new AdRequest(adRequestBuilder));
    }

    /**
     * No dialog is tracked, so each call with GPS off builds and shows a new one. In this file it
     * is called only from onCreate. As on the traffic screen, only the GPS provider is checked, so
     * network location alone still brings up the dialog.
     */
    public void ensureGpsEnabled() {
        LocationManager locationManager = (LocationManager)
                getSystemService(Context.LOCATION_SERVICE);
        boolean gpsProviderEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        if (!gpsProviderEnabled) {
            new AlertDialog.Builder(ViewonMapActivity.this)
                    .setMessage("GPS is disabled. for batter work you want to enable it")
                    .setCancelable(false)
                    .setPositiveButton("Enable", new ActivityDialogListener(ViewonMapActivity.this))
                    .setNegativeButton("Cancel", ViewOnMapCancelListener.instance)
                    .show();
        } else {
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
        setContentView(R.layout.activity_viewon_map);
        // The primary id is tried first, and its failure handler requests the secondary id.
        loadBannerAd(AdIdStore.getAdId(ViewonMapActivity.this, "third_a_banner"));
        TextView tvTitle = findViewById(R.id.tv_Title);
        tvTitle.setText("Location on Map");


        ImageView imgBack = findViewById(R.id.imgBack);
        // Each view is paired with a listener class and an index. The pairing differs from
        // TrafficActivity, where the back button gets the click listener with 0.
        imgBack.setOnClickListener(new ViewOnMapMapModeListener(this, 0));
        refreshButton = findViewById(R.id.imgRefresh);
        // The refresh button is made visible here, and its click goes to ViewOnMapClickListener
        // with index 0 a few lines below.
        refreshButton.setVisibility(View.VISIBLE);
        fab2d3d = findViewById(R.id.fab_2d3d);
        mode2d3dText = findViewById(R.id.tv_2d3d);
        mainLayout = findViewById(R.id.rel_main);
        normalLayout = findViewById(R.id.rel_normal);
        satelliteLayout = findViewById(R.id.rel_satellite);
        terrainLayout = findViewById(R.id.rel_terrain);
        hybridLayout = findViewById(R.id.rel_hybrid);
        optionLayout = findViewById(R.id.lin_option);

        refreshButton.setOnClickListener(new ViewOnMapClickListener(this, 0));
        // A missing permission leads to a request for both under code 10, and the setup then
        // happens in onRequestPermissionsResult. Below API 23 both are granted at install, so the
        // else branch runs.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ViewonMapActivity.this.requestPermissions(new String[]{
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION},
                        10);
            }
        } else {
            // Reading the location before setupMap gives currentLatLng a chance to be set before onMapReady
            // places the marker.
            ensureGpsEnabled();
            setupMap();
        }

        fab2d3d.setOnClickListener(new ViewOnMapMapModeListener(this, 1));

        mainLayout.setOnClickListener(new ViewOnMapClickListener(this, 1));

        normalLayout.setOnClickListener(new ViewOnMapMapModeListener(this, 2));

        satelliteLayout.setOnClickListener(new ViewOnMapClickListener(this, 2));

        terrainLayout.setOnClickListener(new ViewOnMapMapModeListener(this, 3));

        hybridLayout.setOnClickListener(new ViewOnMapClickListener(this, 3));

    }

    /**
     * Each position change overwrites currentLatLng but does not redraw, so the map only catches
     * up at the next updateMapCamera call.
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
     * Requires both permissions and otherwise returns without effect. The network provider goes
     * first, and GPS is used only when lastLocation is still null after it. For example, GPS on
     * and network off with no earlier fix registers GPS updates and takes GPS's cached fix. If a
     * fix was kept from a previous call, the GPS branch is skipped.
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
                    // Minimum 60000 ms between updates and 1000 m of movement. A repeat
                    // registration of this listener replaces the previous one for the provider.
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
                            60000, 1000, locationListener);
                    Log.d("Network", "Network");
                    lastLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    if (lastLocation != null) {
                        currentLatLng = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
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
                        // Network and GPS both feed the same listener, so either can replace
                        // currentLatLng.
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
     * The first call registers the activity with the fragment at provider_map, and onMapReady later sets
     * googleMap and updates the camera. Later calls update the camera at once.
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
     * Same as the traffic screen but without the traffic layer. Returns when there is no map or
     * when both permissions are missing. Markers from earlier calls stay on the map, so each call
     * with a new currentLatLng adds another.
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
            if (currentLatLng != null) {
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(currentLatLng);
                googleMap.addMarker(markerOptions);
                // Jumps straight to zoom 13.75, between levels 13 and 14.
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 13.75f));
            }
        }
    }

    // Called once the map is ready
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Stored before updateMapCamera, which does nothing while googleMap is null.
        this.googleMap = googleMap;
        updateMapCamera();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 200 rereads the location and then sets up or refreshes the map.
        if (requestCode == 200) {
            fetchLastLocation();
            setupMap();
        }
    }

    @Override
    public void onDestroy() {
        // Removing the shared listener stops updates from both providers.
        super.onDestroy();
        ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).removeUpdates(locationListener);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 10 covers both requests in this file. Only grantResults[0] is checked, which is
        // fine location for the onCreate request. On a grant, the map is requested before the
        // location is read.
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

        // Unlike the traffic screen, resuming does not recheck GPS or location here.
        super.onResume();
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

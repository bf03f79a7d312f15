/*
 * Shows a map of the user's position, a banner ad and a voice card. Speech results that come back
 * under request code 1000 open directions to the first phrase heard. Location needs both the fine
 * and the coarse permission: requestLocation registers locationListener with the network and/or
 * GPS provider, and each fix updates currentLatLng and moves the camera. googleMap stays null
 * until onMapReady, and updateMapCamera does nothing before that. onResume runs the GPS check each
 * time the screen comes back, and onDestroy unregisters the listener.
 */
package com.smart.application.collection.mobilenumbertracker.navigation;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.click.ActionClickListener;
import app.click.DialogCancelListener;
import app.click.LocationDialogListener;
import app.click.MultiClickListener;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import com.smart.application.collection.mobilenumbertracker.R;

import java.util.ArrayList;

import app.util.AdIdStore;

public class VoiceNavigationActivity extends AppCompatActivity implements OnMapReadyCallback {
    /**
     * Set only in onMapReady; every use of the map first checks it for null.
     */
    public GoogleMap googleMap;
    public boolean gpsEnabled = false;
    /**
     * Kept between calls to requestLocation, so a position found once can skip the GPS block on
     * later calls.
     */
    public Location lastLocation;
    /**
     * Null until some provider returns a position; while it is null, no marker is drawn and the
     * camera doesn't move.
     */
    public LatLng currentLatLng;
    public static final int defaultValue = 0;
    public void loadBannerAd(String adUnitId){
        RelativeLayout adContainer=findViewById(R.id.adView1);
        final BaseAdView adView = new AdView(this);
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density  = outMetrics.density;
        float widthPixels = outMetrics.widthPixels;
        // Converts the screen width from pixels to dp, dropping the fraction. For example, 1080 px
        // at density 2.75 gives 392.7, which becomes 392 dp for the adaptive banner.
        int adWidth = (int) (widthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);

        adView.setAdUnitId(adUnitId);
        // On failure the primary ad unit falls back to the secondary one
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // Only the primary unit falls back, and not to the same id, so there is at most one
                // retry. The retry adds a second ad view to the same layout.
                if (adUnitId.matches(AdIdStore.getAdId(VoiceNavigationActivity.this, "third_a_banner"))
                        && !adUnitId.equals(AdIdStore.getAdId(VoiceNavigationActivity.this, "third_banner"))){
                    loadBannerAd(AdIdStore.getAdId(VoiceNavigationActivity.this, "third_banner"));
                }
            }
        });

        // The view is added before loading starts. A fallback load adds another view here, and the
        // failed one stays in the layout.
        adContainer.addView(adView);
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        adView.loadAd(adRequest);
    }
    /**
     * Tests only the GPS provider. If GPS is off, a dialog opens that can be left only by its
     * Enable or Cancel button, and no location request is made on that path. Because onResume
     * calls this each time, the location request is repeated whenever the screen returns with GPS
     * on.
     */
    public void checkGpsEnabled(){
        LocationManager locationManager = (LocationManager)getSystemService(Context.LOCATION_SERVICE);
        boolean gpsStatus = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!gpsStatus){
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("GPS is disabled. for batter work you want to enable it")
                    .setCancelable(false)
                    .setPositiveButton("Enable",
                            new LocationDialogListener(this))
                    .setNegativeButton("Cancel", DialogCancelListener.INSTANCE);
            AlertDialog alert = builder.create();
            alert.show();
        }else {
            requestLocation();
        }
    }


    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_navigation);
        loadBannerAd(AdIdStore.getAdId(this, "third_a_banner"));
        TextView titleText = findViewById(R.id.tv_Title);
        titleText.setText("Voice Navigation");


        ImageView backIcon = findViewById(R.id.imgBack);
        backIcon.setOnClickListener(new ActionClickListener(this));
         CardView voiceCard = findViewById(R.id.cv_voice);
         voiceCard.setOnClickListener(new MultiClickListener(this));

        // The map is set up only when both permissions are granted. Otherwise, on Android M and
        // above, both are requested under code 10, and the answer arrives in
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            // The GPS check runs in onResume, which always follows.
            setupMap();
        }else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 10);
            }
        }

        // Runs whatever the permission state; requestLocation does nothing until both permissions
        // are granted.
        requestLocation();
    }
    /**
     * Needs both permissions. The first condition comes down to networkEnabled alone, because
     * gpsEnabled adds nothing when networkEnabled must also be true. For example, with GPS on and
     * the network off, the network block is skipped, and the GPS block runs only if lastLocation
     * is still null.
     */
    public final void requestLocation() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {

            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

            // Check which location providers are enabled
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean networkEnabled =
                    locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            if ((gpsEnabled || networkEnabled) && networkEnabled) {

                // Updates come at most every 60 seconds and after moving 1000 metres. They are
                // delivered on the calling thread's looper, here the main thread.
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 60000, 1000, locationListener);
                Log.d("Network", "Network");
                lastLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (lastLocation != null) {
                    lastLocation.getLatitude();
                    lastLocation.getLongitude();
                    currentLatLng = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
                }
            }

            if (gpsEnabled) {
                // GPS is used only when no position is known yet. Once lastLocation has a value,
                // and the network block doesn't set it back to null, later calls skip GPS
                // entirely.
                if (lastLocation == null) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                            != PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                            != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this,
                                new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                                10);
                    } else {
                        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 60000, 1000, locationListener);
                        Log.d("GPS Enabled", "GPS Enabled");
                        lastLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                        if (lastLocation != null) {
                            lastLocation.getLatitude();
                            lastLocation.getLongitude();
                            currentLatLng = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
                        }
                    }
                }
            }
        }
    }

    /**
     * If the map isn't ready, getMapAsync is asked to call onMapReady later, and onMapReady
     * updates the camera. A map that is already known has its camera updated directly.
     */
    public void setupMap() {
        if (googleMap == null) {

                        final SupportMapFragment mapFragment=
                                (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.provider_map);
                        mapFragment.getMapAsync(this);

        }
        if (googleMap != null) {
            updateMapCamera();
        }
    }
    /**
     * Kept in a field so that onDestroy can remove this same instance from every provider it was
     * registered with.
     */
    public final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // A new position also moves the map there, with another marker.
            currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            updateMapCamera();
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
     * Needs either permission, while requestLocation needs both. A new marker is added on each
     * call and none are removed, so markers build up as positions arrive.
     */
    public void updateMapCamera() {
        // update the map
        if (googleMap != null) {
            // The map shows the location dot but not the button that recentres on it.
            googleMap.getUiSettings().setMyLocationButtonEnabled(false);
            googleMap.setBuildingsEnabled(true);

            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                googleMap.setMyLocationEnabled(true);
                googleMap.setTrafficEnabled(true);
                if (currentLatLng != null) {
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(currentLatLng);
                    googleMap.addMarker(markerOptions); //add marker icon to this position
                    // Zoom 13.75 is between the API's city level (10) and street level (15).
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 13.75f));//zoom level into the map
                }
            }
        }
    }



    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Stored before the update, so the null check in updateMapCamera passes.
        this.googleMap = googleMap;
        updateMapCamera();
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request 1000 carries speech recognizer results, and the first entry becomes the
            // destination. A missing or empty list throws inside the try, and nothing is launched;
            // a toast says so.
            case 1000:
                if (resultCode == RESULT_OK && null != data) {
                    try {
                        ArrayList<String> results = data
                                .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);

                        // The first result is URL-encoded into the daddr parameter. For example,
                        // "central station" becomes daddr=central%20station.
                        Uri directionsUri = Uri.parse("http://maps.google.com/maps?daddr="+Uri.encode(results.get(0)));
                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, directionsUri);
                        startActivity(mapIntent);

                    }catch (Exception e){
                        Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show();
                    }

                }
                break;
            case 200:
                // Request code 200 reads the providers again and sets up the map, whatever
                // resultCode says.
                requestLocation();
                setupMap();
        }


    }

    @Override
    public void onDestroy() {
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
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 10: {

                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    setupMap();
                    requestLocation();
                }
                return;
            }
            default: {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreate and each time the screen returns, so enabling GPS elsewhere and
        // coming back leads on to the location request.
        checkGpsEnabled();
    }
}

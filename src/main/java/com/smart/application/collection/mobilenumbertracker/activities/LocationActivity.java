/*
 * Shows the device's last known coordinates and address, and carries the screen's ads. onCreate
 * starts a native ad in google_native_lay1 and an interstitial through ThirdInterstitialLoader,
 * which writes interstitialAd back onto this activity, then reads the shared tap count and wires
 * the listeners. Every onResume runs checkGpsEnabled, which either prompts for GPS or calls
 * showLocation to fill locationText. clickCount, progressDialog and interstitialAd are public
 * fields, and the listeners are given this activity.
 */
package com.smart.application.collection.mobilenumbertracker.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.ActivityAdInflater;
import app.ads.setup.AdsLogger;
import app.click.ThirdInterstitialLoader;
import app.click.LocationCancelListener;
import app.click.LocationClickListener;
import app.click.LocationDialogListener;
import app.click.MultiClickListener;
import app.util.AdIdStore;
import app.util.IntPrefs;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.l7_2;
import com.google.android.gms.internal.ads.m7_2;
import com.google.android.gms.internal.ads.r5_2;
import com.google.android.gms.internal.ads.ya;
import com.smart.application.collection.mobilenumbertracker.R;

import java.util.List;
import java.util.Locale;

import runner.fg;
import runner.gj;
import runner.hg;
import runner.ng;
import runner.of;
import runner.og;
import runner.wf;
import runner.wn;
import runner.zc0;

/**
 * Screen titled "My Location". It shows the last known position and its address, a refresh
 * button, a card that opens ViewonMapActivity with the interstitial on every second tap, and a
 * native ad.
 */
public class LocationActivity extends AppCompatActivity {

    public static final int initialState = 0;

    /**
     * Loaded from preferences under the R.string.Click key, the same key NavigationClickListener
     * saves to, so the tap count carries across screens instead of starting over.
     */
    public int clickCount;
    public ProgressDialog progressDialog;
    /**
     * Null until ThirdInterstitialLoader stores a loaded ad, and set back to null by it on every
     * load failure.
     */
    public InterstitialAd interstitialAd;
    public ImageView refreshView;
    public TextView locationText;

    /**
     * Same native loader as on the home screen, with ActivityAdInflater filling google_native_lay1.
     */
    public final void loadNativeAd(String adId) {
        // Runs in a fixed order: attach the ActivityAdInflater, attach the fallback listener, set
        // the options, build the loader, then load. Each step is wrapped on its own, so a
        // RemoteException in one is logged and the later steps still run.
        FrameLayout frameLayout = findViewById(R.id.google_native_lay1);
        Preconditions.checkNotNull(this, "context cannot be null");
        zc0 adClient = hg.f.b;
        ya adapterCreator = new ya();
        // A new builder is made for the given id on every call, so the fallback retry builds a
        // whole new loader instead of reusing this one.
        r5_2 adLoaderBuilder = (r5_2) new fg(adClient, this, adId, adapterCreator).d(this, false);
        ActivityAdInflater adInflater = new ActivityAdInflater(LocationActivity.this, frameLayout);
        try {
            adLoaderBuilder.x4(new wn(adInflater));
        } catch (RemoteException e) {
            AdsLogger.logWarning("Failed to add google native ad listener", e);
        }

        // Falls back to the secondary native unit when the primary one fails, if that is another
        // unit
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Worked case with primary P and secondary S: a failure of P calls
                // loadNativeAd(S); if S then fails, S.matches(P) is false unless S fits P as a
                // pattern, so the retrying stops. If P equals S, no retry happens at all.
                if (adId.matches(AdIdStore.getAdId(LocationActivity.this, "third_a_native"))
                        && !adId.equals(AdIdStore.getAdId(LocationActivity.this, "third_native"))) {
                    loadNativeAd(AdIdStore.getAdId(LocationActivity.this, "third_native"));
                }
            }
        };
        try {
            adLoaderBuilder.m1(new of(adListener));
        } catch (RemoteException e) {
            AdsLogger.logWarning("Failed to set AdListener.", e);
        }

        // Default options from an empty NativeAdOptions.Builder.
        NativeAdOptions adOptions = new NativeAdOptions(new NativeAdOptions.Builder());
        try {
            adLoaderBuilder.z4(new gj(adOptions));
        } catch (RemoteException e) {
            AdsLogger.logWarning("Failed to specify native ad options", e);
        }

        AdLoader adLoader;
        try {
            adLoader = new AdLoader(this, adLoaderBuilder.b(), wf.a);
        } catch (RemoteException e) {
            AdsLogger.logError("Failed to build AdLoader.", e);
            // If building throws, the AdLoader is made from new l7_2(new m7_2()) instead, so
            // adLoader is set on both paths before the load call.
            adLoader = new AdLoader(this, new l7_2(new m7_2()), wf.a);
        }

        // Built from a fresh ng with nothing added, unlike the request in CodesActivity.
        og adRequest = new og(new ng());
        try {
            // A RemoteException here is only logged, and no retry follows.
            adLoader.c.h0(adLoader.a.a(adLoader.b, adRequest));
        } catch (RemoteException e) {
            AdsLogger.logError("Failed to load ad.", e);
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
        setContentView(R.layout.activity_location);
        // Both ad loads are asynchronous, so their callbacks run after onCreate has set up the
        // views below.
        loadNativeAd(AdIdStore.getAdId(LocationActivity.this, "third_a_native"));
        String interstitialAdId = AdIdStore.getAdId(LocationActivity.this, "third_a_interstitial");
        // The loader receives the same id that is being loaded, and its failure handler compares
        // that id with third_a_interstitial to decide on its single fallback.
        InterstitialAd.load(this, interstitialAdId, new AdRequest(new AdRequest.Builder()), new ThirdInterstitialLoader(LocationActivity.this, interstitialAdId));
        clickCount = IntPrefs.getInt(LocationActivity.this, getString(R.string.Click));

        progressDialog = new ProgressDialog(LocationActivity.this);
        progressDialog.setMessage("Show Ads...");

        TextView tvTitle = findViewById(R.id.tv_Title);
        tvTitle.setText("My Location");
        ImageView imgBack = findViewById(R.id.imgBack);
        imgBack.setOnClickListener(new LocationClickListener(this, 0));
        refreshView = findViewById(R.id.imgRefresh);
        refreshView.setVisibility(View.VISIBLE);
        refreshView.setOnClickListener(new MultiClickListener(this));
        RelativeLayout viewOnMapLayout = findViewById(R.id.cv_viewmap);
        // Index 1 is the view-on-map card; index 0 above is the back icon.
        viewOnMapLayout.setOnClickListener(new LocationClickListener(this, 1));
        locationText = findViewById(R.id.tv_location);

        // After the answer the screen resumes, and onResume reads the position.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Fine and coarse are requested together, and showLocation later requires both to be
            // granted.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 10);
        }
    }

    /**
     * GPS off shows the dialog whose "Enable" opens the location settings; GPS on reads the
     * position.
     */
    public void checkGpsEnabled() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // Not cancelable; each resume while GPS stays off shows another dialog, whose Enable
            // button goes to LocationDialogListener.
            new AlertDialog.Builder(LocationActivity.this)
                    .setMessage("GPS is disabled. for batter work you want to enable it")
                    .setCancelable(false)
                    .setPositiveButton("Enable", new LocationDialogListener(LocationActivity.this))
                    .setNegativeButton("Cancel", LocationCancelListener.instance)
                    .show();
        } else {
            showLocation();
        }
    }

    /**
     * The network fix is taken first and the GPS fix when there is none. The address comes from
     * the Geocoder; without one only the coordinates are shown.
     */
    @SuppressLint({"MissingPermission", "SetTextI18n"})
    public void showLocation() {
        // With either permission missing, the method returns without touching locationText, so the
        // text from the layout stays.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        if (location == null) {
            location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        }
        if (location == null) {
            // Unlike FindAddressActivity, a missing fix is reported in the text rather than
            // leaving it unchanged.
            locationText.setText("Location not found yet");
            return;
        }
        // Worked example: latitude 24.86 and longitude 67.01 give "Latitude: 24.86" and
        // "Longitude: 67.01" on two lines; the doubles print through Double.toString, so no
        // rounding is applied.
        String text = "Latitude: " + location.getLatitude() + "\nLongitude: " + location.getLongitude();
        try {
            Geocoder geocoder = new Geocoder(LocationActivity.this, Locale.getDefault());
            List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                // A found address is added after a blank line; with an empty list or an exception,
                // the coordinates are still shown.
                text = text + "\n\n" + addresses.get(0).getAddressLine(0);
            }
        } catch (Exception exception) {
            Log.d("LocationActivity", String.valueOf(exception.getMessage()));
        }
        // Written once at the end, so the coordinates and any address appear together.
        locationText.setText(text);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on the first start, after the permission answer and on return from the settings.
        checkGpsEnabled();
    }
}

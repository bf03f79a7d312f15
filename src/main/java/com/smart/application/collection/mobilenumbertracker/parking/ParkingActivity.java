/*
 * Shows the saved parking locations and lets the user add one with a title, a timestamp and a
 * reverse-geocoded address. onCreate builds the list from the SQLite location table, sets up two
 * dialogs and starts three ads (banner, interstitial and native), each on a primary id that moves
 * once to a fallback id if loading fails. requestLocation reads last known fixes from
 * LocationManager, geocodes them in updateAddress and writes the static latitude, longitude and
 * currentAddress. Every onResume rechecks GPS, and onDestroy removes the location updates.
 * onCreate must build the dialogs and views before the ad and location calls that use them.
 */
package com.smart.application.collection.mobilenumbertracker.parking;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.MainAdInflationTask;
import app.click.ActivityDialogListener;
import app.parking.DialogCancelOnClickListener;
import app.parking.FavouritesDatabase;
import app.parking.ParkingActionListener;
import app.parking.ParkingAdapter;
import app.parking.ParkingLocation;
import app.parking.ParkingMenuListener;
import app.util.AdIdStore;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.l7_2;
import com.google.android.gms.internal.ads.m7_2;
import com.google.android.gms.internal.ads.r5_2;
import com.google.android.gms.internal.ads.ya;
import com.google.android.gms.maps.model.LatLng;
import com.smart.application.collection.mobilenumbertracker.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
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

import app.ads.setup.AdsLogger;

/**
 * Fields are public so that the classes handed this activity can reach them; InterstitialCallback,
 * for one, writes interstitialAd directly.
 */
public class ParkingActivity extends AppCompatActivity {

    public ImageView deleteIcon, addIcon, refreshIcon;
    public Dialog addDialog, deleteDialog;
    public TextView dateTimeText, locationText;
    public EditText titleEdit;
    public RelativeLayout cancelLayout, saveLayout;
    public FavouritesDatabase dbHelper;
    public String currentDateTime;
    public ParkingAdapter adapter;
    public RecyclerView recyclerView;
    public ArrayList<ParkingLocation> parkingList;
    public LinearLayout emptyLayout;
    /**
     * Static, so it is shared by every instance and outlives this one; only updateAddress writes
     * it, and only after a successful geocode.
     */
    public static String currentAddress;
    /**
     * Held here by InterstitialCallback: the loaded ad on success, null after a failed load.
     */
    public InterstitialAd interstitialAd;
    public ProgressDialog progressDialog;
    /**
     * Static and 0.0 until requestLocation gets a non-null last known fix from a provider.
     */
    public static double latitude = 0.0;
    public static double longitude = 0.0;
    /**
     * Last fix read in requestLocation. It is only overwritten inside a provider branch, so a fix
     * from an earlier call can stay here.
     */
    public Location location;
    public boolean gpsEnabled = false;
    public String pendingText = "";
    /**
     * Kept so checkGpsEnabled can tell whether an earlier alert is still on screen.
     */
    public AlertDialog gpsAlert;
    /**
     * Registered for the network and GPS providers in requestLocation, with the same object each
     * time, so the single removeUpdates call in onDestroy covers both; the address shown comes
     * from last known fixes, not from these callbacks.
     */
    public final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            new LatLng(location.getLatitude(), location.getLongitude());
        }

        @Override
        public void onStatusChanged(String str, int i, Bundle bundle) {
        }

        @Override
        public void onProviderEnabled(String str) {
        }

        @Override
        public void onProviderDisabled(String str) {
        }
    };

    /**
     * Rebuilds parkingList from every row of the location table, passing the first four columns in
     * order to ParkingLocation, and installs a fresh layout manager and adapter on each call.
     * parkingList, dbHelper and recyclerView must already exist, as onCreate ensures. An empty
     * table gives an empty list; toggling emptyLayout is left to the caller.
     */
    public void loadParkingList() {
        // Cleared first so a repeated call replaces the rows instead of appending duplicates.
        parkingList.clear();
        android.database.sqlite.SQLiteDatabase db = dbHelper.getWritableDatabase();
        String selectQuery = "SELECT * FROM location";
        Cursor cursor = db.rawQuery(selectQuery, null);

        // The cursor starts before the first row, so moveToNext visits each row once; with no rows
        // the body never runs.
        while (cursor.moveToNext()) {
            parkingList.add(new ParkingLocation(
                    cursor.getString(0),
                    cursor.getString(1),
                    cursor.getString(2),
                    cursor.getString(3)
            ));
        }
        // The rows are already copied into parkingList, so the cursor can be closed before the
        // adapter is built.
        cursor.close();
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new ParkingAdapter(parkingList, ParkingActivity.this);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Called from onCreate once permissions are held and from every onResume. Only the GPS
     * provider is checked: with GPS off it shows the alert even if the network provider is on;
     * with GPS on it goes straight to requestLocation.
     */
    public void checkGpsEnabled() {
        LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // One alert at a time: a resume while it still shows adds no second one.
            if (gpsAlert != null && gpsAlert.isShowing()) {
                return;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            AlertController.AlertParams params = builder.P;
            params.mMessage = "GPS is disabled. for batter work you want to enable it";
            // Back presses and outside taps do not close the alert; only its two buttons do.
            params.mCancelable = false;
            params.mPositiveButtonText = "Enable";
            params.mPositiveButtonListener = new ActivityDialogListener(ParkingActivity.this);
            params.mNegativeButtonText = "Cancel";
            params.mNegativeButtonListener = DialogCancelOnClickListener.INSTANCE;
            // Stored so the isShowing check above sees this alert on later resumes.
            gpsAlert = builder.create();
            gpsAlert.show();
        } else {
            requestLocation();
        }
    }

    /**
     * Builds a native ad request for keyId and renders the result into the google_native_lay1
     * frame inside deleteDialog, so deleteDialog must already have its content view set. Each
     * configuration step has its own try block, so a RemoteException in one is logged and the
     * later steps still run.
     */
    public final void loadNativeAd(String keyId) {
        FrameLayout frameLayout = deleteDialog.findViewById(R.id.google_native_lay1);
        Preconditions.checkNotNull(this, "context cannot be null");

        zc0 clientFactory = hg.f.b;
        ya adapterCreator = new ya();
        r5_2 adLoaderBuilder = (r5_2) new fg(clientFactory, this, keyId, adapterCreator).d(this, false);
        // Given the delete dialog's frame, so a loaded ad is shown inside that dialog.
        MainAdInflationTask adInflationTask = new MainAdInflationTask(this, frameLayout);
        try {
            adLoaderBuilder.x4(new wn(adInflationTask));
        } catch (RemoteException e) {
            AdsLogger.logWarning("Failed to add google native ad listener", e);
        }
        AdListener adListener = new AdListener() {
            public void onAdFailedToLoad(LoadAdError error) {
                // Fallback chain: a failure on the "third_a_native" id retries once with
                // "third_native". A failure on that id does not match and stops, and so does one
                // when both ids are equal. matches() treats the stored id as a regular
                // expression, not as plain text.
                if (keyId.matches(AdIdStore.getAdId(ParkingActivity.this, "third_a_native"))
                        && !keyId.equals(AdIdStore.getAdId(ParkingActivity.this, "third_native"))) {
                    loadNativeAd(AdIdStore.getAdId(ParkingActivity.this, "third_native"));
                }
            }
        };
        try {
            adLoaderBuilder.m1(new of(adListener));
        } catch (RemoteException e) {
            AdsLogger.logWarning("Failed to set AdListener.", e);
        }

        NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
        NativeAdOptions options = new NativeAdOptions(optionsBuilder);

        try {
            adLoaderBuilder.z4(new gj(options));
        } catch (RemoteException e) {
            AdsLogger.logWarning("Failed to specify native ad options", e);
        }

        AdLoader adLoader;
        try {
            // If building fails, the error is logged and the loader is built from a new l7_2
            // instead, so adLoader is never null at the load call below.
            adLoader = new AdLoader(this, adLoaderBuilder.b(), wf.a);
        } catch (RemoteException e) {
            AdsLogger.logError("Failed to build AdLoader.", e);
            adLoader = new AdLoader(this, new l7_2(new m7_2()), wf.a);
        }
        ng adRequest = new ng();
        adRequest.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        og ogRequest = new og(adRequest);

        try {
            // Sends the request; a RemoteException here is only logged and ends the call.
            adLoader.c.h0(adLoader.a.a(adLoader.b, ogRequest));
        } catch (RemoteException e) {
            AdsLogger.logError("Failed to load ad.", e);
        }
    }

    /**
     * Starts an asynchronous interstitial load with a default request. Each call creates a new
     * InterstitialCallback carrying its own keyId: that callback stores the ad or moves to the
     * fallback id, and DismissReloadCallback calls back here after a dismissal.
     */
    public final void loadInterstitial(String keyId) {
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        InterstitialAd.load(ParkingActivity.this, keyId, adRequest, new InterstitialCallback(ParkingActivity.this, keyId));
    }

    /**
     * Each call adds a new AdView to the adView1 container, so a fallback load adds a second view
     * next to the one whose load failed.
     */
    public void loadBannerAd(String bannerAd) {
        RelativeLayout adContainer = findViewById(R.id.adView1);
        AdView adView = new AdView(ParkingActivity.this);
        Display display = ParkingActivity.this.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Width in dp is pixels divided by density, truncated: for example, 1080 px at density
        // 2.75 gives 392.7, which becomes 392.
        int adWidth = (int) (widthPixels / density);
        // The SDK picks the anchored banner height for this width in the current orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(ParkingActivity.this, adWidth);
        adView.setAdSize(adSize);
        adView.setAdUnitId(bannerAd);
        adView.setAdListener(new AdListener() {
            public void onAdFailedToLoad(LoadAdError ad) {
                // Same one-step fallback as the native ad: a failure on "third_a_banner" loads
                // "third_banner" into a new view. A failure on that id ends the chain, and so does
                // one when both ids are equal.
                if (bannerAd.matches(AdIdStore.getAdId(ParkingActivity.this, "third_a_banner"))
                        && !bannerAd.equals(AdIdStore.getAdId(ParkingActivity.this, "third_banner"))) {
                    loadBannerAd(AdIdStore.getAdId(ParkingActivity.this, "third_banner"));
                }
            }
        });
        adContainer.addView(adView);
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        adView.loadAd(adRequest);
    }

    /**
     * Reverse-geocodes one coordinate pair, asking for at most one result. On success it stores
     * the first address line in currentAddress, shows it in the add dialog and dismisses the
     * progress dialog. Any exception is logged at debug level and leaves the progress dialog as it
     * is.
     */
    public void updateAddress(double latitude, double longitude) {
        String addressLine;
        try {
            Geocoder geocoder = new Geocoder(ParkingActivity.this, Locale.getDefault());
            // This overload blocks until the lookup returns, and here it runs on the calling
            // thread, which is the UI thread in every caller shown.
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);

            // An empty result throws here and is caught below. The location text is then cleared,
            // so saving waits for a resolved address instead of keeping a stale one.
            Address address = addresses.get(0);
            addressLine = address.getAddressLine(0);
            currentAddress = addressLine;

            locationText.setText(addressLine);
            progressDialog.dismiss();
        } catch (Exception exception) {
            String message = exception.getMessage();
            // String.valueOf turns a null message into the text "null", so the log call always
            // gets a string.
            Log.d("marlow", String.valueOf(message));
            locationText.setText("");
        }
    }

    @Override
    public void onBackPressed() {
        // Routes the back press through the dispatcher, which runs any registered callbacks or
        // else falls back to the default finish.
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Order matters: both dialogs and their views are created before loadNativeAd, which looks up
     * a frame in deleteDialog, and before the location calls, which can write locationText and
     * dismiss progressDialog through updateAddress. dbHelper and recyclerView are set before
     * loadParkingList.
     */
    @SuppressLint({"SetTextI18n", "SimpleDateFormat"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parking);

        // The banner and the interstitial both start on the primary "a" ids; any fallback happens
        // in their failure callbacks.
        loadBannerAd(AdIdStore.getAdId(ParkingActivity.this, "third_a_banner"));
        String adId = AdIdStore.getAdId(ParkingActivity.this, "third_a_interstitial");
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        // Same as loadInterstitial(adId), written inline.
        InterstitialAd.load(ParkingActivity.this, adId, adRequest, new InterstitialCallback(ParkingActivity.this, adId));

        TextView titleText = findViewById(R.id.tv_Title);
        titleText.setText("Parking Locations");

        ImageView backIcon = findViewById(R.id.imgBack);
        backIcon.setOnClickListener(new ParkingActionListener(ParkingActivity.this,0));

        deleteIcon = findViewById(R.id.imgDelete);

        // Created here but not shown; updateAddress dismisses it after an address resolves, and
        // setCancelable lets the user close it otherwise.
        progressDialog = new ProgressDialog(ParkingActivity.this);
        progressDialog.setTitle("Please Wait...");
        progressDialog.setMessage("We are getting your accurate location...");
        progressDialog.setCancelable(true);

        addDialog = new Dialog(ParkingActivity.this);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        addDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        addDialog.setContentView(R.layout.dialog_parking_add);
        // Back presses and outside taps do not close the add dialog, leaving that to its own save
        // and cancel views.
        addDialog.setCancelable(false);
        saveLayout = addDialog.findViewById(R.id.cv_save);

        cancelLayout = addDialog.findViewById(R.id.cv_cancel);
        titleEdit = addDialog.findViewById(R.id.enter_parking_title_edit_text);
        dateTimeText = addDialog.findViewById(R.id.parking_date_time_data);
        locationText = addDialog.findViewById(R.id.parking_location_data);
        refreshIcon = addDialog.findViewById(R.id.img_Refresh);

        // Decided once, at creation, from the layout's initial text; updateAddress later fills
        // locationText without changing the icon here.
        if (locationText.getText().toString().isEmpty()) {
            refreshIcon.setVisibility(View.VISIBLE);
        } else if (!locationText.getText().toString().isEmpty()) {
            refreshIcon.setVisibility(View.GONE);
        }

        deleteDialog = new Dialog(ParkingActivity.this, R.style.Theme_AppCompat_Dialog_MinWidth);
        deleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        deleteDialog.setContentView(R.layout.dialog_delete);
        // This must follow setContentView above, because loadNativeAd finds its frame inside this
        // dialog.
        loadNativeAd(AdIdStore.getAdId(ParkingActivity.this, "third_a_native"));
        RelativeLayout yesLayout = deleteDialog.findViewById(R.id.cv_yes);
        RelativeLayout noLayout = deleteDialog.findViewById(R.id.cv_no);
        // 12-hour clock with an AM/PM marker: 14:05:09 shows as 02:05:09 PM in the time part.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss a");
        // Taken once, when the activity is created, not when the add dialog is opened.
        currentDateTime = dateFormat.format(Calendar.getInstance().getTime());
        recyclerView = findViewById(R.id.recycler_view_fav);
        parkingList = new ArrayList<>();
        emptyLayout = findViewById(R.id.lin_noparking);
        deleteIcon = findViewById(R.id.imgDelete);
        addIcon = findViewById(R.id.cv_add);

        dbHelper = new FavouritesDatabase(ParkingActivity.this);
        loadParkingList();

        // Check permissions
        if (ContextCompat.checkSelfPermission(ParkingActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(ParkingActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Below API 23 permissions are granted at install, so the runtime request only runs on
            // M and later; request code 10 is handled in onRequestPermissionsResult.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 10);
            }
        } else {
            // With both permissions held, GPS is checked now; in the normal lifecycle onResume
            // runs the same check again right after.
            checkGpsEnabled();
        }
        // deleteIcon is only made visible when rows exist; otherwise its visibility stays as the
        // layout sets it.
        if (parkingList.size() > 0) {
            emptyLayout.setVisibility(View.INVISIBLE);
            deleteIcon.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
        }

        //Click Listener
        addIcon.setOnClickListener(new ParkingMenuListener(ParkingActivity.this, 0));
        // Each click goes to one of two listener classes along with an integer code, and the same
        // code means a different handler in each class: code 1 is the save view on
        // ParkingActionListener but the cancel view on ParkingMenuListener.
        saveLayout.setOnClickListener(new ParkingActionListener(ParkingActivity.this, 1));
        cancelLayout.setOnClickListener(new ParkingMenuListener(ParkingActivity.this, 1));
        deleteIcon.setOnClickListener(new ParkingActionListener(ParkingActivity.this, 2));
        yesLayout.setOnClickListener(new ParkingMenuListener(ParkingActivity.this, 2));
        noLayout.setOnClickListener(new ParkingActionListener(ParkingActivity.this, 3));
        refreshIcon.setOnClickListener(new ParkingMenuListener(ParkingActivity.this, 3));

        // requestLocation does nothing unless both permissions are held, so it has no effect while
        // the permission request is still unanswered.
        requestLocation();
    }

    /**
     * The network provider is tried first and GPS only when location is still null. Each provider
     * is registered with a 60000 ms minimum interval and a 1000 m minimum distance, then its last
     * known fix is geocoded. With both providers off nothing happens. Callers are onCreate,
     * checkGpsEnabled, a granted permission result and any result for request code 200.
     */
    @SuppressLint("SetTextI18n")
    public final void requestLocation() {
        // Requires both fine and coarse location.
        if (ContextCompat.checkSelfPermission(ParkingActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(ParkingActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationManager locationManager = (LocationManager)
                    getSystemService(LOCATION_SERVICE);
            // Refreshed on every call, so the field always matches the provider state at the last
            // request.
            gpsEnabled = locationManager.
                    isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean networkEnabled = locationManager.
                    isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            if (!gpsEnabled && !networkEnabled) {

            } else {
                if (networkEnabled) {
                    locationManager.
                            requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
                                    60000, 1000, locationListener);
                    Log.d("Network", "Network");
                    // This can be null when the provider has no cached fix; the address is then
                    // not updated in this branch.
                    location = locationManager.
                            getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    if (location != null) {
                        latitude = location.getLatitude();
                        longitude = location.getLongitude();
                        updateAddress(latitude, longitude);
                    }
                }
                if (gpsEnabled) {
                    // location is the field, so when the network provider is off, a fix kept from
                    // an earlier call also skips the GPS branch.
                    if (location == null) {
                        if (ContextCompat.checkSelfPermission(ParkingActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                                ContextCompat.checkSelfPermission(ParkingActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(ParkingActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 10);
                        } else {
                            // GPS updates are registered only when no network fix was found.
                            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 60000, 1000, locationListener);
                            Log.d("GPS Enabled", "GPS Enabled");
                            location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                            if (location != null) {
                                latitude = location.getLatitude();
                                longitude = location.getLongitude();
                                updateAddress(latitude, longitude);
                            }
                        }

                    }
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 10:
                // Only grantResults[0] is checked, which is fine location in both requests that
                // use code 10; requestLocation then checks both permissions again, so fine granted
                // with coarse denied gives no location.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    requestLocation();
                } else {

                }
                // Returning here keeps code 10 from reaching the superclass call below.
                return;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for code 200 reruns requestLocation whatever the resultCode, since
        // requestLocation reads the provider state itself.
        if (requestCode == 200) {
            requestLocation();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On each resume, including a return from the settings screen, this either shows at most
        // one GPS alert or requests location again.
        checkGpsEnabled();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onResume requests updates again only when GPS is on, so they are removed here.
        ((LocationManager) getSystemService(LOCATION_SERVICE)).removeUpdates(locationListener);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * onPause, onStart and onStop only call the superclass, so location updates keep running while
     * the activity is stopped until onDestroy removes them.
     */
    @Override
    public void onStop() {
        super.onStop();
    }
}

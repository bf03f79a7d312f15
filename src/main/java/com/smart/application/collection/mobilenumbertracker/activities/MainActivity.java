/*
 * Builds the main menu screen. onCreate starts a native ad load into the google_native_lay1 frame
 * and starts an interstitial load handled by SecondInterstitialLoader. It then reads a stored
 * click count, looks up the eight menu cards and gives each card a click listener. The failure
 * handler in loadNativeAd can call loadNativeAd again with a second stored id. clickCount,
 * progressDialog, locationManager and interstitialAd are public, so code outside this class can
 * reach them, and showInterstitial and showGpsDialog are public entry points.
 */
package com.smart.application.collection.mobilenumbertracker.activities;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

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

import app.ads.MainAdInflationTask;
import app.click.DialogCancelListener;
import app.click.MainMenuClickListener;
import app.click.MainMenuNavClickListener;
import app.click.ActivityDialogListener;
import app.click.SecondInterstitialLoader;
import app.util.AdIdStore;
import app.util.IntPrefs;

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

public class MainActivity extends AppCompatActivity {

    /**
     * Because this is the constant 0, each ternary on it in this class takes its first branch, so
     * the "second_a_native" id is tried first.
     */
    public static final int INITIAL_STATE = 0;

    /**
     * These are assigned only in initializeUI, and setClickListeners dereferences all eight, so
     * setClickListeners must run after initializeUI or it throws NullPointerException.
     */
    public RelativeLayout mobileNumberLayout, locationLayout, trafficLayout, codesLayout, navigationLayout, flashLayout, parkingLayout, addressLayout;
    public ProgressDialog progressDialog;
    public LocationManager locationManager;
    /**
     * Each time onCreate runs, this starts from the integer stored under the Click string key
     * rather than from zero.
     */
    public int clickCount;

    /**
     * Nothing in this class assigns this field; showInterstitial checks it for null, so a call
     * made before it is set does nothing.
     */
    public InterstitialAd interstitialAd;

    /**
     * Creates the progress dialog without showing it, sets the title text, hides the back arrow
     * and caches the eight cards and the location service. It depends on setContentView having
     * run, or each findViewById returns null.
     */
    private void initializeUI() {
        progressDialog = new ProgressDialog(MainActivity.this);
        progressDialog.setMessage("Show Ads...");

        TextView tvTitle = findViewById(R.id.tv_Title);
        tvTitle.setText("Mobile Number Location");

        ImageView imgBack = findViewById(R.id.imgBack);
        imgBack.setVisibility(View.GONE);

        mobileNumberLayout = findViewById(R.id.cv_monumaber);
        locationLayout = findViewById(R.id.cv_location);
        trafficLayout = findViewById(R.id.cv_tarffic);
        codesLayout = findViewById(R.id.cv_codes);
        navigationLayout = findViewById(R.id.cv_navigation);
        flashLayout = findViewById(R.id.cv_flash);
        parkingLayout = findViewById(R.id.cv_parking);
        addressLayout = findViewById(R.id.cv_address);
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
    }

    /**
     * Four cards go to MainMenuNavClickListener and four to MainMenuClickListener, each with an
     * index from 0 to 3. Each listener class can tell its own cards apart only by that index, so
     * reusing an index within one class would give two cards the same arguments.
     */
    private void setClickListeners() {

        mobileNumberLayout.setOnClickListener(new MainMenuNavClickListener(MainActivity.this, 0));
        locationLayout.setOnClickListener(new MainMenuClickListener(MainActivity.this, 0));
        trafficLayout.setOnClickListener(new MainMenuNavClickListener(MainActivity.this, 1));
        codesLayout.setOnClickListener(new MainMenuClickListener(MainActivity.this, 1));
        navigationLayout.setOnClickListener(new MainMenuNavClickListener(MainActivity.this, 2));
        flashLayout.setOnClickListener(new MainMenuClickListener(MainActivity.this, 2));
        parkingLayout.setOnClickListener(new MainMenuNavClickListener(MainActivity.this, 3));
        addressLayout.setOnClickListener(new MainMenuClickListener(MainActivity.this, 3));
    }

    /**
     * Starts one native ad request for adId, and its result goes to a MainAdInflationTask that
     * holds the google_native_lay1 frame. Each builder step that can throw RemoteException has its
     * own try block, so a failed registration of the handler, the listener or the options is only
     * logged and the load still goes ahead.
     */
    public final void loadNativeAd(String adId) {
        FrameLayout frameLayout = findViewById(R.id.google_native_lay1);
        Preconditions.checkNotNull(this, "context cannot be null");
        zc0 adClient = hg.f.b;
        ya adapterCreator = new ya();
        r5_2 adLoaderBuilder = (r5_2) new fg(adClient, this, adId, adapterCreator).d(this, false);
        MainAdInflationTask adInflationTask = new MainAdInflationTask(MainActivity.this, frameLayout);
        try {
            adLoaderBuilder.x4(new wn(adInflationTask));
        } catch (RemoteException e) {
            AdsLogger.logWarning("Failed to add google native ad listener", e);
        }

        // When the primary native ad id fails, retry once with the secondary id
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // String.matches treats the stored id as a regular expression, not as plain text.
                // Only a failure of the "second_a_native" id triggers the retry with
                // "second_native", and only when that is another id.
                String primaryId = INITIAL_STATE == 0 ? AdIdStore.getAdId(MainActivity.this, "second_a_native") : AdIdStore.getAdId(MainActivity.this, "second_native");
                // Trace: suppose "second_a_native" holds A and "second_native" holds B. A failure
                // on A passes both tests and loads B. A later failure on B fails the equals test,
                // so the chain ends after one extra load.
                if(adId.matches(primaryId) && !adId.equals(AdIdStore.getAdId(MainActivity.this, "second_native"))){
                    String fallbackId = INITIAL_STATE == 0 ? AdIdStore.getAdId(MainActivity.this, "second_native") : AdIdStore.getAdId(MainActivity.this, "second_a_native");
                    loadNativeAd(fallbackId);
                }
            }
        };
        try {
            adLoaderBuilder.m1(new of(adListener));
        } catch (RemoteException e) {
            AdsLogger.logWarning("Failed to set AdListener.", e);
        }

        NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
        NativeAdOptions adOptions = new NativeAdOptions(adOptionsBuilder);
        try {
            adLoaderBuilder.z4(new gj(adOptions));
        } catch (RemoteException e) {
            AdsLogger.logWarning("Failed to specify native ad options", e);
        }

        // If the builder's b call throws, a loader built around a new l7_2 is used instead, so
        // adLoader is assigned on every path before the load call.
        AdLoader adLoader;
        try {
            adLoader = new AdLoader(this, adLoaderBuilder.b(), wf.a);
        } catch (RemoteException e) {
            AdsLogger.logError("Failed to build AdLoader.", e);
            m7_2 fallbackLoader = new m7_2();
            adLoader = new AdLoader(this, new l7_2(fallbackLoader), wf.a);
        }

        ng requestBuilder = new ng();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        og adRequest = new og(requestBuilder);
        // A RemoteException from starting the load is only logged. The other id is tried only from
        // onAdFailedToLoad, never from this catch.
        try {
            adLoader.c.h0(adLoader.a.a(adLoader.b, adRequest));
        } catch (RemoteException e) {
            AdsLogger.logError("Failed to load ad.", e);
        }
    }

    /**
     * Hands the press to the dispatcher, which runs any registered back callbacks before the
     * default behaviour.
     */
    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The native load starts before initializeUI. This works because loadNativeAd looks up its
        // own frame, and setContentView has already inflated it.
        String adNativeId = INITIAL_STATE == 0 ? AdIdStore.getAdId(MainActivity.this, "second_a_native") : AdIdStore.getAdId(MainActivity.this, "second_native");
        loadNativeAd(adNativeId);
        // Load the interstitial ad
        String interstitialAdId = AdIdStore.getAdId(MainActivity.this, "second_a_interstitial");
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        // SecondInterstitialLoader gets this activity and the id being loaded.
        InterstitialAd.load(
                this,
                interstitialAdId,
                adRequest,
                new SecondInterstitialLoader(MainActivity.this, interstitialAdId)
        );

        // Load click count
        clickCount = IntPrefs.getInt(MainActivity.this, getString(R.string.Click));

        // Initialize UI
        initializeUI();

        // Set click listeners
        setClickListeners();
    }

    /**
     * Shows the stored interstitial over this activity when one is present. A null field means
     * nothing happens, with no load, retry or fallback.
     */
    public final void showInterstitial() {
        InterstitialAd ad = interstitialAd;
        if (ad != null) {
            ad.show(MainActivity.this);
        }
    }

    /**
     * mCancelable is false, so the dialog closes only through its buttons. Enable goes to an
     * ActivityDialogListener on this activity, and Cancel goes to the shared
     * DialogCancelListener.INSTANCE. A new dialog is built on every call, so two calls show two
     * dialogs.
     */
    public void showGpsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        AlertController.AlertParams params = builder.P;
        params.mMessage = "GPS is disabled. for batter work you want to enable it";
        params.mCancelable = false;
        ActivityDialogListener enableListener = new ActivityDialogListener(MainActivity.this);
        params.mPositiveButtonText = "Enable";
        params.mPositiveButtonListener = enableListener;
        DialogCancelListener cancelListener = DialogCancelListener.INSTANCE;
        params.mNegativeButtonText = "Cancel";
        params.mNegativeButtonListener = cancelListener;
        builder.create().show();
    }

    /**
     * Both lifecycle overrides below only call super.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}

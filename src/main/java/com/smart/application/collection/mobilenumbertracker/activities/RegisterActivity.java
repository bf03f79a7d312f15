/*
 * Shows a country picker screen with a native ad. onCreate inflates the layout, and then
 * initializeUI finds the picker and the continue card, starts the native ad load and creates an
 * AppOpenManager. setClickListeners then sends country changes to an ActivityCallbacks built on
 * this activity and taps on the continue card to a MultiClickListener. loadNativeAd follows the
 * same steps as in the other screens, but it uses the "first_a_native" and "first_native" ids and
 * a RegisterAdInflater as the target.
 */
package com.smart.application.collection.mobilenumbertracker.activities;

import android.os.Bundle;
import android.os.RemoteException;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.l7_2;
import com.google.android.gms.internal.ads.m7_2;
import com.google.android.gms.internal.ads.r5_2;
import com.google.android.gms.internal.ads.ya;
import com.hbb20.CountryCodePicker;
import com.smart.application.collection.mobilenumbertracker.R;

import androidx.appcompat.app.AppCompatActivity;
import com.smart.application.collection.mobilenumbertracker.utils.AppOpenManager;

import app.ads.RegisterAdInflater;
import app.ads.setup.ActivityCallbacks;
import app.click.MultiClickListener;
import app.util.AdIdStore;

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

public class RegisterActivity extends AppCompatActivity {

    /**
     * This is the constant 0, so each ternary on it in this class picks the "first_a_native" id
     * first.
     */
    public static final int INITIAL_STATE = 0;

    /**
     * The three selection fields start as empty strings rather than null, and they are public, so
     * code outside this class can set and read them.
     */
    public String selectedCountryNameCode = "";
    public String selectedCountryCode = "";
    public String selectedCountryName = "";

    public CardView continueCard;
    public CountryCodePicker countryCodePicker;
    public AppOpenManager appOpenManager;

    /**
     * The views must be found before setClickListeners runs, and onCreate keeps that order by
     * calling this first. The ad load here needs only the frame that loadNativeAd finds itself.
     */
    private void initializeUI() {
        countryCodePicker = findViewById(R.id.ccp);
        continueCard = findViewById(R.id.cv_continue);
        String adNativeId = INITIAL_STATE == 0 ? AdIdStore.getAdId(RegisterActivity.this, "first_a_native") : AdIdStore.getAdId(RegisterActivity.this, "first_native");
        loadNativeAd(adNativeId);
        appOpenManager = new AppOpenManager(this);
    }

    private void setClickListeners() {
        // ActivityCallbacks receives this activity and is the only handler of picker changes set
        // in this class.
        countryCodePicker.setOnCountryChangeListener(new ActivityCallbacks(RegisterActivity.this));

        continueCard.setOnClickListener(new MultiClickListener(this));
    }

    /**
     * Loads one native ad for adId into the google_native_lay1 frame through a RegisterAdInflater.
     * Each step that can throw RemoteException is caught and logged on its own, so the load still
     * runs after a failed setup step.
     */
    public final void loadNativeAd(String adId) {
        FrameLayout frameLayout = findViewById(R.id.google_native_lay1);
        Preconditions.checkNotNull(this, "context cannot be null");
        zc0 adClient = hg.f.b;
        ya adapterCreator = new ya();
        r5_2 adLoaderBuilder = (r5_2) new fg(adClient, this, adId, adapterCreator).d(this, false);
        RegisterAdInflater adInflater = new RegisterAdInflater(RegisterActivity.this, frameLayout);
        try {
            adLoaderBuilder.x4(new wn(adInflater));
        } catch (RemoteException e) {
            AdsLogger.logWarning("Failed to add google native ad listener", e);
        }

        // When the primary native ad id fails, retry once with the secondary id
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                String primaryId = INITIAL_STATE == 0 ? AdIdStore.getAdId(RegisterActivity.this, "first_a_native") : AdIdStore.getAdId(RegisterActivity.this, "first_native");
                // matches uses the stored id as a regular expression. Only a failure of
                // "first_a_native" is retried with "first_native", and only when that is another id.
                if(adId.matches(primaryId) && !adId.equals(AdIdStore.getAdId(RegisterActivity.this, "first_native"))){
                    String fallbackId = INITIAL_STATE == 0 ? AdIdStore.getAdId(RegisterActivity.this, "first_native") : AdIdStore.getAdId(RegisterActivity.this, "first_a_native");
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

        AdLoader adLoader;
        try {
            // If b throws, a loader built around a new l7_2 is used, so adLoader is set on every
            // path before the request is sent.
            adLoader = new AdLoader(this, adLoaderBuilder.b(), wf.a);
        } catch (RemoteException e) {
            AdsLogger.logError("Failed to build AdLoader.", e);
            m7_2 fallbackLoader = new m7_2();
            adLoader = new AdLoader(this, new l7_2(fallbackLoader), wf.a);
        }

        ng requestBuilder = new ng();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        og adRequest = new og(requestBuilder);
        // A RemoteException when starting the load is only logged, and this catch does not try the
        // other id.
        try {
            adLoader.c.h0(adLoader.a.a(adLoader.b, adRequest));
        } catch (RemoteException e) {
            AdsLogger.logError("Failed to load ad.", e);
        }
    }


    /**
     * Order matters. setContentView must come before initializeUI, whose lookups and ad frame need
     * the inflated layout, and initializeUI must come before setClickListeners, which uses the
     * views it sets.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);

        initializeUI();

        setClickListeners();

    }

    @Override
    public void onStart() {
        super.onStart();
    }
}

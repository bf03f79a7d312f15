/*
 * Shows the main menu screen with cards for search, contacts and settings, each wired to a click
 * listener that receives this activity and an index. onCreate reads a stored click count, starts
 * loading a native ad into the screen's frame layout, and starts loading an interstitial ad whose
 * load listener also gets this activity and the unit id. interstitialAd is not assigned in this
 * class and stays null until code holding the activity sets it; showInterstitialAd shows it only
 * when present. loadNativeAd builds and starts a native ad request and retries once with a
 * secondary unit when the primary fails.
 */
package com.smart.application.collection.mobilenumbertracker.mobilenumber;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.RemoteException;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ads.StartAdInflationTask;
import app.ads.setup.AdsLogger;
import app.ui.InterstitialLoadListener;
import app.ui.MobileNumberClickListener;
import app.ui.MobileNumberMenuClickListener;
import app.util.AdIdStore;

import androidx.appcompat.app.AppCompatActivity;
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

import runner.fg;
import runner.gj;
import runner.hg;
import runner.ng;
import runner.of;
import runner.og;
import runner.wf;
import runner.wn;
import runner.zc0;

public class MobileNumberActivity extends AppCompatActivity {
    public final static int DEFAULT_INDEX = 0;
    /**
     * Created with its message in onCreate but never shown or dismissed within this class.
     */
    public ProgressDialog progressDialog;
    public RelativeLayout searchCard, contactsCard, settingsCard;

    public InterstitialAd interstitialAd;
    /**
     * Starts from the value stored under the R.string.Click key; it is public, so listeners
     * holding this activity can read and change it.
     */
    public int clickCount;


    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();



    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_number);
        clickCount= IntPrefs.getInt(this,getString(R.string.Click));
        loadNativeAd(AdIdStore.getAdId(this, "third_a_native"));
        String id = AdIdStore.getAdId(this, "third_a_interstitial");
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);
        // The load is asynchronous, and its result goes to InterstitialLoadListener rather than
        // straight into the interstitialAd field.
        InterstitialAd.load(this, id,
                adRequest, new InterstitialLoadListener(this, id));


        progressDialog=new ProgressDialog(this);
        progressDialog.setMessage("Show Ads...");

        TextView textView = findViewById(R.id.tv_Title);
        textView.setText("Mobile Number Locator");

        ImageView imgBack = findViewById(R.id.imgBack);
        imgBack.setOnClickListener(new MobileNumberClickListener(this,DEFAULT_INDEX));

        searchCard=findViewById(R.id.cv_search);
        contactsCard=findViewById(R.id.cv_contacts);
        settingsCard=findViewById(R.id.cv_settings);

        // Search and settings share one listener type told apart by index 0 and 1, as do the back
        // button and the contacts card.
        searchCard.setOnClickListener(new MobileNumberMenuClickListener(this, DEFAULT_INDEX));
        contactsCard.setOnClickListener(new MobileNumberClickListener(this,1));
        settingsCard.setOnClickListener(new MobileNumberMenuClickListener(this, 1));




    }

    // Method to display interstitial ad
    public final void showInterstitialAd() {
        // If an interstitial ad is loaded
        // then show the ad
        if (interstitialAd != null) {
            // With no ad assigned this does nothing, so callers need no null check of their own.
            interstitialAd.show(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public final void loadNativeAd(String id){
        FrameLayout frameLayout = findViewById(R.id.google_native_lay1);
        Preconditions.checkNotNull(this, "context cannot be null");
        zc0 clientApi = hg.f.b;
        ya adapterCreator = new ya();
        clientApi.getClass();
        r5_2 loaderBuilder= (r5_2) new fg(clientApi, this, id, adapterCreator).d(this, false);
        StartAdInflationTask populator = new StartAdInflationTask(this, frameLayout);
        // Each configuration failure is logged and skipped, so the load at the end is still
        // attempted.
        try {
            loaderBuilder.x4(new wn(populator));
        } catch (RemoteException e) {
            AdsLogger.logWarning("Failed to add google native ad listener", e);
        }

        // Falls back to the secondary native unit when the primary one fails, if that is
        // another unit
        AdListener adListener = (new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // A failed secondary load does not retry again unless its id matches the primary
                // one; the equals check stops a loop when both stored ids are the same.
                if (id.matches(AdIdStore.getAdId(MobileNumberActivity.this, "third_a_native"))
                        && !id.equals(AdIdStore.getAdId(MobileNumberActivity.this, "third_native"))) {
                    loadNativeAd(AdIdStore.getAdId(MobileNumberActivity.this, "third_native"));
                }
            }
        });
        try {
            loaderBuilder.m1(new of(adListener));
        } catch (RemoteException e) {
            AdsLogger.logWarning("Failed to set AdListener.", e);
        }
        NativeAdOptions.Builder builder = new NativeAdOptions.Builder();
        NativeAdOptions nativeAdOptions  = new NativeAdOptions(builder);
        try {
            loaderBuilder.z4(new gj(nativeAdOptions));
        } catch (RemoteException e) {
            AdsLogger.logWarning("Failed to specify native ad options", e);
        }
        AdLoader adLoader;
        try {
            // If building fails, fallback objects still give a non-null adLoader for the load
            // step.
            adLoader = new AdLoader(this, loaderBuilder.b(), wf.a);
        } catch (RemoteException e) {
            AdsLogger.logError("Failed to build AdLoader.", e);
            m7_2 fallback = new m7_2();
            adLoader = new AdLoader(this, new l7_2(fallback), wf.a);
        }
        ng requestBuilder = new ng();
        requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
        og adRequest = new og(requestBuilder);
        try {
            adLoader.c.h0(adLoader.a.a(adLoader.b, adRequest));
        } catch (RemoteException e) {
            AdsLogger.logError("Failed to load ad.", e);
        }

    }

}

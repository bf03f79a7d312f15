/*
 * Runs the PIN code menu screen. onCreate reads the stored click count and starts a native ad load
 * into google_native_lay1 and an interstitial load handed to PinInterstitialLoader. It also wires
 * the back arrow and the state card to PinClickListener and the search card to MultiClickListener.
 * loadNativeAd sets up the loader in a fixed order: register the ad populator, attach the failure
 * listener, set native options, build, then request. Each step catches RemoteException and logs
 * it, so a failing step does not stop the ones after it. A failed load on the primary unit makes
 * loadNativeAd call itself once with the secondary unit.
 */
package com.smart.application.collection.mobilenumbertracker.codes;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.RemoteException;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ads.listeners.PinClickListener;

import androidx.appcompat.app.AppCompatActivity;
import ads.listeners.PinInterstitialLoader;

import app.ads.RegisterAdInflater;
import app.ads.setup.AdsLogger;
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
 * PIN code menu with "by state" and search cards, plus a native ad and an interstitial ad.
 */
public class PINActivity extends AppCompatActivity {
    /**
     * Index given to the back arrow's PinClickListener.
     */
    public final static int DEFAULT_INDEX = 0;
    /**
     * Created with the "Show Ads..." message but not shown in this class.
     */
    public ProgressDialog progressDialog;
    public RelativeLayout stateCard, searchCard;

    /**
     * Not assigned in this class.
     */
    public InterstitialAd interstitialAd;
    public int clickCount;

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_p_i_n);
        // Reads the int saved under the key named by R.string.Click.
        clickCount = IntPrefs.getInt(this, getString(R.string.Click));
        // This comes after setContentView because loadNativeAd looks up the ad frame with
        // findViewById.
        loadNativeAd(AdIdStore.getAdId(this, "third_a_native"));
        String id = AdIdStore.getAdId(this, "third_a_interstitial");
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);
        InterstitialAd.load(this, id, adRequest, new PinInterstitialLoader(this, id));

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Show Ads...");

        TextView textView = findViewById(R.id.tv_Title);
        textView.setText("PIN Code");

        ImageView imgBack = findViewById(R.id.imgBack);
        // Index 0 is DEFAULT_INDEX.
        imgBack.setOnClickListener(new PinClickListener(this, DEFAULT_INDEX));

        stateCard = findViewById(R.id.cv_state);
        searchCard = findViewById(R.id.cv_search);

        // The state list uses click listener 1 and the back arrow click listener 0; search has
        // its own kind in MultiClickListener.
        stateCard.setOnClickListener(new PinClickListener(this, 1));
        searchCard.setOnClickListener(new MultiClickListener(this));
    }

    /**
     * Same native loader as on the other screens, with RegisterAdInflater filling the frame.
     */
    public final void loadNativeAd(String id) {
        FrameLayout frameLayout = findViewById(R.id.google_native_lay1);
        // The context passed here is this activity, so the check always passes.
        Preconditions.checkNotNull(this, "context cannot be null");
        zc0 clientApi = hg.f.b;
        ya adapterCreator = new ya();
        clientApi.getClass();
        // Every registration below goes to loaderBuilder, so all of them have to happen before
        // loaderBuilder.b() builds the loader.
        r5_2 loaderBuilder = (r5_2) new fg(clientApi, this, id, adapterCreator).d(this, false);
        // The populator receives the frame that the loaded ad is placed into.
        RegisterAdInflater populator = new RegisterAdInflater(this, frameLayout);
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
                if (id.matches(AdIdStore.getAdId(PINActivity.this, "third_a_native"))
                        && !id.equals(AdIdStore.getAdId(PINActivity.this, "third_native"))) {
                    loadNativeAd(AdIdStore.getAdId(PINActivity.this, "third_native"));
                }
            }
        });
        try {
            loaderBuilder.m1(new of(adListener));
        } catch (RemoteException e) {
            AdsLogger.logWarning("Failed to set AdListener.", e);
        }
        // A builder with nothing set gives the default native options.
        NativeAdOptions.Builder builder = new NativeAdOptions.Builder();
        NativeAdOptions nativeAdOptions = new NativeAdOptions(builder);
        try {
            loaderBuilder.z4(new gj(nativeAdOptions));
        } catch (RemoteException e) {
            AdsLogger.logWarning("Failed to specify native ad options", e);
        }
        AdLoader adLoader;
        try {
            // If building fails, the catch builds a loader on separate objects, so adLoader is
            // never null when the request is sent.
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
            // A failed request is logged and not retried.
            adLoader.c.h0(adLoader.a.a(adLoader.b, adRequest));
        } catch (RemoteException e) {
            AdsLogger.logError("Failed to load ad.", e);
        }
    }
}

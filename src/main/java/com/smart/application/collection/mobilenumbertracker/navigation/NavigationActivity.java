/*
 * Shows a navigation menu with a GPS card and a voice card, a native ad in a frame layout and an
 * interstitial loaded in the background. onCreate reads the stored click count and starts the
 * native load with the primary ad id. It then starts the interstitial load and wires the back icon
 * and both cards to click listeners, each built with this activity. loadNativeAd builds a loader
 * in steps: an inflater, a failure listener, the ad options, and then the request itself. A
 * failure at any step is logged, and the next step still runs.
 */
package com.smart.application.collection.mobilenumbertracker.navigation;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.RemoteException;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ads.ActivityAdInflater;

import callbacks.InterstitialLoadCallback;
import callbacks.NavigationClickListener;

import app.click.ActionClickListener;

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

import runner.fg;
import runner.gj;
import runner.hg;
import runner.ng;
import runner.of;
import runner.og;
import runner.wf;
import runner.wn;
import runner.zc0;

import app.util.AdIdStore;
import app.util.IntPrefs;

import app.ads.setup.AdsLogger;

public class NavigationActivity extends AppCompatActivity {
    public RelativeLayout gpsCard,voiceCard;
    public InterstitialAd interstitialAd;
    public int clickCount;
    public static final int defaultValue = 0;
    public ProgressDialog progressDialog;

    public final void loadNativeAd(final String adId) {
        // The ad is shown in this frame; it is handed to ActivityAdInflater, which receives the
        // loaded ad.
        final FrameLayout frameLayout = findViewById(R.id.google_native_lay1);
        Preconditions.checkNotNull(this, "context cannot be null");
        zc0 clientFactory = hg.f.b;
        ya creator = new ya();
        clientFactory.getClass();
        // Every later call on loaderBuilder can throw RemoteException. Each call has its own try,
        // so if one setup step fails, the remaining steps and the load still run.
        r5_2 loaderBuilder = (r5_2) new fg(clientFactory, this, adId, creator).d(this, false);
        ActivityAdInflater adInflater = new ActivityAdInflater(this, frameLayout);
        try {
            // Registers the inflater wrapped in wn, so a loaded ad goes into the frame found
            // above.
            loaderBuilder.x4(new wn(adInflater));
        } catch (RemoteException e) {
            AdsLogger.logWarning("Failed to add google native ad listener", e);
        }
        // On failure the primary ad unit falls back to the secondary one
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // Only the primary unit falls back, so a failure on the secondary unit stops
                // there, and so does one when both ids are equal: at most two loads per screen.
                if (adId.matches(AdIdStore.getAdId(NavigationActivity.this, "third_a_native"))
                        && !adId.equals(AdIdStore.getAdId(NavigationActivity.this, "third_native"))) {
                    loadNativeAd(AdIdStore.getAdId(NavigationActivity.this, "third_native"));
                }
            }
        };
        try {
            // The listener is wrapped in of before it is attached. Its failure callback is the
            // only way the secondary ad id gets loaded.
            loaderBuilder.m1(new of(adListener));
        } catch (RemoteException e) {
            AdsLogger.logWarning("Failed to set AdListener.", e);
        }
        NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
        // A builder with no settings changed, so the ad options keep their defaults.
        NativeAdOptions options = new NativeAdOptions(optionsBuilder);
        try {
            loaderBuilder.z4(new gj(options));
        } catch (RemoteException e) {
            AdsLogger.logWarning("Failed to specify native ad options", e);
        }
        AdLoader adLoader;
        try {
            // If building the loader throws, a loader built from l7_2 around m7_2 is used instead,
            // so adLoader is never null when the request is made.
            adLoader = new AdLoader(this, loaderBuilder.b(), wf.a);
        } catch (RemoteException e) {
            AdsLogger.logError("Failed to build AdLoader.", e);
            adLoader = new AdLoader(this, new l7_2(new m7_2()), wf.a);
        }
        ng requestParams = new ng();
        // A fixed string is added to the d list of the request parameters, and og then wraps those
        // parameters into the request data.
        requestParams.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        og requestData = new og(requestParams);
        try {
            // The request data passes through the loader's a with its b, and the result goes to
            // c.h0, which starts the load.
            adLoader.c.h0(adLoader.a.a(adLoader.b, requestData));
        } catch (RemoteException e) {
            AdsLogger.logError("Failed to load ad.", e);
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
        setContentView(R.layout.activity_navigation);
        // Read once per creation under the key from the Click string resource, so a later change
        // to the stored value is seen only when the screen is created again.
        clickCount = IntPrefs.getInt(this, this.getString(R.string.Click));
        loadNativeAd(AdIdStore.getAdId(this, "third_a_native"));

        String interstitialId = AdIdStore.getAdId(this, "third_a_interstitial");
        // The load result goes to InterstitialLoadCallback, which gets this activity and the id.
        // This class never assigns interstitialAd itself.
        InterstitialAd.load(this, interstitialId, new AdRequest(new AdRequest.Builder()), new InterstitialLoadCallback(this, interstitialId));
        // Only created and given a message here; nothing in this class shows it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Show Ads...");
        TextView titleText = findViewById(R.id.tv_Title);
        titleText.setText("Navigation");
        ImageView backIcon = findViewById(R.id.imgBack);
        // The back icon and the voice card share NavigationClickListener and differ only in the
        // index, 0 or 1. The GPS card uses ActionClickListener instead.
        backIcon.setOnClickListener(new NavigationClickListener(this, 0));
        gpsCard=findViewById(R.id.cv_gps);
        voiceCard=findViewById(R.id.cv_voice);
        gpsCard.setOnClickListener(new ActionClickListener(this));
        voiceCard.setOnClickListener(new NavigationClickListener(this, 1));
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}

/*
 * Shows a call settings screen with two switches, one for outgoing and one for incoming calls, and
 * loads a native ad into the screen's frame layout. onCreate restores each switch from a private
 * preferences file. It then hands later changes to listener objects that receive this activity,
 * which also exposes the preferences and an editor through public fields. loadNativeAd configures
 * a loader step by step and starts the request. If the primary unit fails, it calls itself once
 * more with the secondary unit.
 */
package com.smart.application.collection.mobilenumbertracker.mobilenumber;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import app.ads.MainAdInflationTask;
import app.ads.setup.AdsLogger;
import app.click.MultiClickListener;
import app.ui.InCallToggleListener;
import app.ui.OutCallToggleListener;
import app.util.AdIdStore;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.NativeAdOptions;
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

public class CallSettingActivity extends AppCompatActivity {
    public final static int DEFAULT_INDEX = 0;
    public SwitchCompat outCallSwitch,inCallSwitch;
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    @Override
    public void onBackPressed() {
        // Passes the press to the dispatcher so any registered callbacks get it first; with none
        // enabled, the default activity behaviour applies.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @SuppressLint({"SetTextI18n", "CommitPrefEdits"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_setting);
        // Started before the switches are set up; the ad loads asynchronously, so the rest of
        // onCreate does not wait for it.
        loadNativeAd(AdIdStore.getAdId(this, "third_a_native"));
        TextView textView = findViewById(R.id.tv_Title);

        textView.setText("Call Settings");
        ImageView imgBack = findViewById(R.id.imgBack);
        imgBack.setOnClickListener(new MultiClickListener(this));
        // Both keys read below default to false when absent, so on first run both switches start
        // unchecked.
        preferences=this.getSharedPreferences("call_setings", Context.MODE_PRIVATE);
         // The editor is opened once and kept in a field for code holding this activity; changes
         // made through it persist only after commit or apply.
         editor=preferences.edit();
        outCallSwitch=findViewById(R.id.switchout);
        inCallSwitch=findViewById(R.id.switchincome);
        // The saved states are set before the listeners are attached, so restoring them does not
        // fire the toggle listeners.
        outCallSwitch.setChecked(preferences.getBoolean("out_call_value",false));
        inCallSwitch.setChecked(preferences.getBoolean("in_call_value",false));
        outCallSwitch.setOnCheckedChangeListener(new OutCallToggleListener(this));
        inCallSwitch.setOnCheckedChangeListener(new InCallToggleListener(this));

    }

    public final void loadNativeAd(String id){
        FrameLayout frameLayout = findViewById(R.id.google_native_lay1);
        Preconditions.checkNotNull(this, "context cannot be null");
        zc0 clientApi = hg.f.b;
        ya adapterCreator = new ya();
        clientApi.getClass();
        r5_2 loaderBuilder= (r5_2) new fg(clientApi, this, id, adapterCreator).d(this, false);
        MainAdInflationTask populator = new MainAdInflationTask(this, frameLayout);
        // Each configuration step catches RemoteException on its own and only logs it, so one
        // failed step does not stop the later steps or the load.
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
                // Example: the first call uses the primary id and fails, so the secondary id is
                // loaded; when that one fails, id is the secondary id and, unless it matches the
                // primary id, no further retry happens. The equals check stops an endless loop
                // when both stored ids are the same.
                if (id.matches(AdIdStore.getAdId(CallSettingActivity.this, "third_a_native"))
                        && !id.equals(AdIdStore.getAdId(CallSettingActivity.this, "third_native"))) {
                    loadNativeAd(AdIdStore.getAdId(CallSettingActivity.this, "third_native"));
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
            // If building fails, a loader is still made from fallback objects, so the load step
            // below always has a non-null adLoader to call.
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

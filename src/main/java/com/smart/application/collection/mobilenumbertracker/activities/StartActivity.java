/*
 * Sets up the start screen. onCreate initializes the ads SDK, and then initializeUI starts an
 * in-app review request and fetches update info through a shared update component. It also begins
 * native and interstitial ad loads before looking up the start and rate views. The stored update
 * manager is reused later: onActivityResult queries it again after a failed update, and each
 * onResume passes fresh update info to ReviewRequestListener. onStart runs an UpdateChecker every
 * time, back shows an exit dialog instead of leaving, and onRequestPermissionsResult handles
 * request code 200.
 */
package com.smart.application.collection.mobilenumbertracker.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import c5.i_2;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.l7_2;
import com.google.android.gms.internal.ads.m7_2;
import com.google.android.gms.internal.ads.r5_2;
import com.google.android.gms.internal.ads.ya;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskExecutors;
import com.google.android.play.core.tasks.Tasks;

import com.smart.application.collection.mobilenumbertracker.R;

import d5.y0_2;

import k5.d_2;

import app.ads.StartAdInflationTask;
import app.click.ActionClickListener;
import app.click.ActivityDialogListener;
import app.click.AdapterInitLogger;
import app.click.ContextActionListener;
import app.click.DismissDialogListener;
import app.click.MultiClickListener;
import app.click.ReviewRequestListener;
import app.click.UpdateOrExitListener;
import app.click.FirstInterstitialLoader;
import app.util.AdIdStore;
import app.util.UpdateChecker;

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

import z2.z_2;

public class StartActivity extends AppCompatActivity {

    /**
     * This is the constant 0, so each ternary on it in this class chooses the "first_a_native" id
     * first.
     */
    public static final int INITIAL_STATE = 0;

    public CoordinatorLayout coordinatorLayout;
    public RelativeLayout startLayout, rateLayout;
    public ProgressDialog progressDialog;
    public InterstitialAd interstitialAd;
    /**
     * Set once in initializeUI. onResume and onActivityResult use it without a null check, so they
     * rely on onCreate having run first, which the activity lifecycle ensures.
     */
    public AppUpdateManager updateManager;

    /**
     * Both fields are public and assigned in initializeUI, and this class does not read them
     * again.
     */
    public Task reviewTask;
    public d_2 reviewManager;


    /**
     * Uses the application context and falls back to this activity only when getApplicationContext
     * returns null, for both the review service and the update module.
     */
    private void initializeUI() {
        Context context = getApplicationContext();
        if (context == null) {
            context = StartActivity.this;
        }
        reviewManager = new d_2(new k5.h_2(context));
        k5.h_2 reviewService = reviewManager.a;
        z_2 reviewLogger = k5.h_2.c;
        reviewLogger.d("requestInAppReview (%s)", reviewService.b);
        Task reviewFlowTask;
        // When reviewService.a is null, no request is sent. The message is logged and reviewTask
        // takes the task from Tasks.b instead, so reviewTask is set on both paths.
        if (reviewService.a == null) {
            reviewLogger.b("Play Store app is either not installed or not the official version");
            reviewFlowTask = Tasks.b(new d5.a_2(-1, 2));
        } else {
            // Otherwise taskSource goes to reviewService.a.b twice, once inside the k5.f_2 wrapper
            // and once directly, and its task field becomes reviewTask.
            n5.j_2 taskSource = new n5.j_2<>();
            reviewService.a.b(new k5.f_2(reviewService, taskSource, taskSource), taskSource);
            reviewFlowTask = taskSource.a;
        }
        reviewTask = reviewFlowTask;

        y0_2 updateComponent;
        // c5.d_2.a is a static value created only when null, under the class lock, so every
        // StartActivity in the process shares the first y0_2 and its update module.
        synchronized (c5.d_2.class) {
            if (c5.d_2.a == null) {
                Context appContext = getApplicationContext();
                i_2 updateModule = new i_2(appContext == null ? StartActivity.this : appContext);
                c5.d_2.a = new y0_2(updateModule);
            }
            updateComponent = c5.d_2.a;
        }
        updateManager = (AppUpdateManager) updateComponent.u.zza_4();
        // When the update info arrives, UpdateOrExitListener runs on the main thread with this
        // activity and 0. No failure listener is attached, so a failed lookup has no handler here.
        updateManager.getAppUpdateInfo().addOnSuccessListener(
                TaskExecutors.MAIN_THREAD,
                new UpdateOrExitListener(StartActivity.this, 0)
        );

        progressDialog = new ProgressDialog(StartActivity.this);
        progressDialog.setMessage("Show Ads...");

        // Both ad loads start before the views are looked up. loadNativeAd finds its own frame, so
        // this order works because setContentView has already run.
        String adNativeId = INITIAL_STATE == 0 ? AdIdStore.getAdId(StartActivity.this, "first_a_native") : AdIdStore.getAdId(StartActivity.this, "first_native");
        loadNativeAd(adNativeId);

        String interstitialAdId = AdIdStore.getAdId(StartActivity.this, "first_a_interstitial");
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        InterstitialAd.load(
                this,
                interstitialAdId,
                adRequest,
                new FirstInterstitialLoader(StartActivity.this, interstitialAdId)
        );
        // These lookups must stay before setClickListeners, which dereferences startLayout and
        // rateLayout.
        coordinatorLayout = findViewById(R.id.coordinator);
        startLayout = findViewById(R.id.cv_startt);
        rateLayout = findViewById(R.id.imgRatee);

    }

    private void setClickListeners() {

        startLayout.setOnClickListener(new MultiClickListener(StartActivity.this));
        rateLayout.setOnClickListener(new ActionClickListener(StartActivity.this));
    }


    /**
     * Loads one native ad for adId into google_native_lay1 through a StartAdInflationTask, in the
     * same order of steps as the other screens. Each step that can throw RemoteException is caught
     * and logged on its own, so the load still runs.
     */
    public final void loadNativeAd(String adId) {
        FrameLayout frameLayout = findViewById(R.id.google_native_lay1);
        Preconditions.checkNotNull(this, "context cannot be null");
        zc0 adClient = hg.f.b;
        ya adapterCreator = new ya();
        r5_2 adLoaderBuilder = (r5_2) new fg(adClient, this, adId, adapterCreator).d(this, false);
        StartAdInflationTask adInflationTask = new StartAdInflationTask(StartActivity.this, frameLayout);
        try {
            adLoaderBuilder.x4(new wn(adInflationTask));
        } catch (RemoteException e) {
            AdsLogger.logWarning("Failed to add google native ad listener", e);
        }

        // When the primary native ad id fails, retry once with the secondary id
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                String primaryId = INITIAL_STATE == 0 ? AdIdStore.getAdId(StartActivity.this, "first_a_native") : AdIdStore.getAdId(StartActivity.this, "first_native");
                // Trace: suppose "first_a_native" holds A and "first_native" holds B. A failure on
                // A matches A and differs from B, so B is loaded; a failure on B then fails the
                // equals test and nothing more is loaded. matches reads the stored A as a regular
                // expression, and if A and B are the same id nothing is retried.
                if(adId.matches(primaryId) && !adId.equals(AdIdStore.getAdId(StartActivity.this, "first_native"))){
                    String fallbackId = INITIAL_STATE == 0 ? AdIdStore.getAdId(StartActivity.this, "first_native") : AdIdStore.getAdId(StartActivity.this, "first_a_native");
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
            // If b throws, a loader built around a new l7_2 is used, so adLoader is assigned on
            // every path.
            adLoader = new AdLoader(this, adLoaderBuilder.b(), wf.a);
        } catch (RemoteException e) {
            AdsLogger.logError("Failed to build AdLoader.", e);
            m7_2 fallbackLoader = new m7_2();
            adLoader = new AdLoader(this, new l7_2(fallbackLoader), wf.a);
        }

        ng requestBuilder = new ng();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        og nativeAdRequest = new og(requestBuilder);
        // A RemoteException here is only logged. The fallback id is tried only through
        // onAdFailedToLoad, not from this catch.
        try {
            adLoader.c.h0(adLoader.a.a(adLoader.b, nativeAdRequest));
        } catch (RemoteException e) {
            AdsLogger.logError("Failed to load ad.", e);
        }
    }


    ////////////////////////////// EXIT DIALOG /////////////////////////////////////

    @Override
    public void onBackPressed() {
        // Each back press builds and shows a new exit dialog and never calls super, so back alone
        // never closes the screen. Back on the dialog cancels it, rate goes to a
        // ContextActionListener holding the dialog, and exit goes to a DismissDialogListener with
        // the dialog and 0.
        final Dialog dialog = new Dialog(this, R.style.Theme_AppCompat_Dialog_MinWidth);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_exit);
        RelativeLayout rateButton = dialog.findViewById(R.id.lout_rate);
        RelativeLayout exitButton = dialog.findViewById(R.id.lout_exit);
        rateButton.setOnClickListener(new ContextActionListener(StartActivity.this, dialog));
        exitButton.setOnClickListener(new DismissDialogListener(dialog, 0));
        dialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        // MobileAds.initialize is called before initializeUI starts the ad loads, and
        // AdapterInitLogger.INSTANCE gets its completion callback.
        MobileAds.initialize(
                StartActivity.this,
                AdapterInitLogger.INSTANCE
        );
        initializeUI();

        setClickListeners();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 123 is handled. Any result other than RESULT_CANCELED and RESULT_OK
        // counts as a failure and queries update info again.
        if (requestCode == 123) {
            if (resultCode != RESULT_CANCELED) {
                if (resultCode == RESULT_OK) {
                    Toast.makeText(getApplicationContext(), "Update success! Result Code: " + resultCode, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getApplicationContext(), "Update Failed! Result Code: " + resultCode, Toast.LENGTH_LONG).show();
                    // Asks for update info again and hands it to a new UpdateOrExitListener, the
                    // same handling that initializeUI sets up.
                    updateManager.getAppUpdateInfo().addOnSuccessListener(
                            TaskExecutors.MAIN_THREAD,
                            new UpdateOrExitListener(StartActivity.this, 0)
                    );
                }
            } else {
                Toast.makeText(getApplicationContext(), "Update canceled by user! Result Code: " + resultCode, Toast.LENGTH_LONG).show();
            }
        }
    }

    public void Privacy(View view) {
        // Opens the privacy policy page with an ACTION_VIEW intent for its web address, and the
        // system picks the app that shows it.
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://policy.example/privacy.html")));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 200 is the only one handled. The five results are read by position, and all
        // five must be granted. An empty result array is ignored.
        if (requestCode == 200) {
            if (grantResults.length > 0) {
                boolean coarseLocationAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                boolean fineLocationAccepted = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                boolean contactsAccepted = grantResults[2] == PackageManager.PERMISSION_GRANTED;
                boolean callPhoneAccepted = grantResults[3] == PackageManager.PERMISSION_GRANTED;
                boolean cameraAccepted = grantResults[4] == PackageManager.PERMISSION_GRANTED;

                // Worked case: results of granted, granted, denied, granted, granted fail this
                // test because index 2 is denied, so the denial toast shows.
                if (coarseLocationAccepted && fineLocationAccepted && contactsAccepted && callPhoneAccepted && cameraAccepted) {
                    Toast.makeText(StartActivity.this, "Permission Granted", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(StartActivity.this, "Permission Denied!!", Toast.LENGTH_SHORT).show();
                    // The follow-up dialog appears only on API 23 and later. It cannot be
                    // cancelled, so the user must press OK, which goes to an
                    // ActivityDialogListener on this activity.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        ActivityDialogListener activityDialogListener = new ActivityDialogListener(StartActivity.this);
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(StartActivity.this);
                        AlertController.AlertParams alertParams = alertDialogBuilder.P;
                        alertParams.mMessage = "You need to allow permissions";
                        alertParams.mCancelable = false;
                        alertParams.mPositiveButtonText = "OK";
                        alertParams.mPositiveButtonListener = activityDialogListener;
                        alertDialogBuilder.create().show();
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        // Runs on every resume, including the first one after onCreate, so update info is fetched
        // again each time and passed to ReviewRequestListener with 0.
        super.onResume();
        updateManager.getAppUpdateInfo().addOnSuccessListener(
                TaskExecutors.MAIN_THREAD,
                new ReviewRequestListener(StartActivity.this, 0)
        );
    }

    
    @Override
    public void onStart() {
        super.onStart();
        // A new UpdateChecker is made on each onStart, as an AsyncTask instance can execute only
        // once. THREAD_POOL_EXECUTOR runs it in parallel rather than on the serial default
        // executor, and it gets an empty argument array.
        new UpdateChecker(StartActivity.this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
    }

}

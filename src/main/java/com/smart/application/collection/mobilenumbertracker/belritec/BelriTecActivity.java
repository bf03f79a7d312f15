/*
 * Drives the flash alert settings screen. onCreate loads a native ad and an interstitial ad, seeds
 * default flash timings on first run, draws each on/off switch from stored booleans, schedules
 * hourly periodic work, asks for phone-state permission and starts the flash-on-call service if it
 * isn't running. Taps go through onClick, which flips the stored boolean behind a switch and its
 * image together. The call, app, normal, silent and vibrate switches flip freely, while the SMS
 * and other-apps switches turn on only once accessibility or notification-listener access is
 * detected. When access is missing a dialog is shown, and onActivityResult rechecks access to
 * update the switch. All switch state lives in the shared FlashPrefs instance, under keys and
 * defaults that onCreate and onClick must keep identical.
 */
package com.smart.application.collection.mobilenumbertracker.belritec;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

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
import com.smart.application.collection.mobilenumbertracker.belritec.services.FlashOnCallForegroundService;
import com.smart.application.collection.mobilenumbertracker.belritec.services.MyAccessibilityService;
import com.smart.application.collection.mobilenumbertracker.belritec.services.RegisterReceiverWorkManager;

import java.util.concurrent.TimeUnit;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.click.ActivityDialogListener;
import app.click.LocationDialogListener;
import app.click.MultiClickListener;
import app.click.ProgressHandlers;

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

import app.ads.ActivityAdInflater;
import app.ads.setup.DeferredAction;

import app.callbacks.InterstitialLoadCallback;

import app.util.AdIdStore;
import app.util.FlashPrefs;
import app.util.IntPrefs;
import app.util.ServiceUtils;

public class BelriTecActivity extends AppCompatActivity implements View.OnClickListener {
    public static final int defaultValue = 0;
    /**
     * Points at the static FlashPrefs.instance, which onCreate assigns before any switch is read;
     * every toggle reads and writes through its prefs.
     */
    public FlashPrefs preferenceStore;
    public InterstitialAd interstitialAd;
    public ProgressDialog progressDialog;
    public ImageView normalModeView, silentModeView, vibrateModeView, flashOnSmsView, flashOnOtherView;
    public ImageView flashOnCallView, appEnableView;
    /**
     * Tap counter for the settings card, loaded from and saved back to int preferences under the
     * R.string.Click key, so the alternation in onClick carries over across launches.
     */
    public int clickCount;

    @Override
    @SuppressLint("SetTextI18n")
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_flash_alert);

        clickCount = IntPrefs.getInt(BelriTecActivity.this, getString(R.string.Click));
        String googleNative = AdIdStore.getAdId(this, "third_a_native");

        // The native ad is requested first; its fallback to the secondary id happens inside
        // loadNativeAd's own failure listener.
        loadNativeAd(googleNative);

        String googleInterstitial = AdIdStore.getAdId(this, "third_a_interstitial");

        // What happens once the interstitial loads is left to InterstitialLoadCallback, which
        // receives this activity and the id; this method does not assign the interstitialAd field.
        InterstitialAd.load(this, googleInterstitial,
                new AdRequest(new AdRequest.Builder()),
                new InterstitialLoadCallback(this, googleInterstitial));

        // Only configured here; the settings tap in onClick hands it to ProgressHandlers on the
        // delayed path.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Show Ads...");

        ((TextView) findViewById(R.id.tv_Title)).setText("Flash Alert");
        findViewById(R.id.imgBack).setOnClickListener(new MultiClickListener(this));
        // Lazily creates the shared FlashPrefs on first use, so a later onCreate, or any other
        // code reading FlashPrefs.instance, gets the same object.
        if (FlashPrefs.instance == null) {
            FlashPrefs.instance = new FlashPrefs(this);
        }
        this.preferenceStore = FlashPrefs.instance;
        findViewById(R.id.cv_settings).setOnClickListener(this);

        this.vibrateModeView = findViewById(R.id.image_view_vibrate_mode);
        this.silentModeView = findViewById(R.id.image_view_silent_mode);
        this.normalModeView = findViewById(R.id.image_view_normal_mode);
        this.flashOnSmsView = findViewById(R.id.image_view_flash_on_sms);
        this.flashOnCallView = findViewById(R.id.image_view_flash_on_call);
        this.appEnableView = findViewById(R.id.image_view_app_enable);
        this.flashOnOtherView = findViewById(R.id.image_view_flash_on_other);
        findViewById(R.id.lin_other).setOnClickListener(this);
        flashOnOtherView.setOnClickListener(this);

        appEnableView.setOnClickListener(this);
        flashOnCallView.setOnClickListener(this);
        flashOnSmsView.setOnClickListener(this);
        normalModeView.setOnClickListener(this);
        silentModeView.setOnClickListener(this);
        vibrateModeView.setOnClickListener(this);

        // The first-run block is reached only on Android 8.0 and later, and only while app_enable
        // reads true. Below 8.0 the switch is drawn from app_enable alone, and the timing keys are
        // not seeded here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!preferenceStore.prefs.getBoolean("app_enable", true)) {
                appEnableView.setImageResource(R.drawable.switch_off);
            } else {
                // These defaults are written once, while "app" is missing, and "app" is then set
                // to false. Call and SMS share the same on/off times (120 and 80) and differ only
                // in flash count (5 against 2).
                boolean isFirstTime = preferenceStore.prefs.getBoolean("app", true);
                if (isFirstTime) {
                    preferenceStore.prefs.edit().putBoolean("app_enable", true).apply();
                    preferenceStore.prefs.edit().putInt("battery_level", 15).apply();
                    preferenceStore.prefs.edit().putInt("flash_delay", 2000).apply();
                    preferenceStore.prefs.edit().putInt("number_of_flashes", 5).apply();
                    preferenceStore.prefs.edit().putInt("flash_off_time", 80).apply();
                    preferenceStore.prefs.edit().putInt("flash_on_time", 120).apply();
                    preferenceStore.prefs.edit().putInt("sms_number_of_flashes", 2).apply();
                    preferenceStore.prefs.edit().putInt("sms_flash_off_time", 80).apply();
                    preferenceStore.prefs.edit().putInt("sms_flash_on_time", 120).apply();
                    preferenceStore.prefs.edit().putBoolean("app", false).apply();
                }
                appEnableView.setImageResource(R.drawable.switch_on);
            }
        } else {
            boolean appEnable = preferenceStore.prefs.getBoolean("app_enable", true);
            if (!appEnable) {
                appEnableView.setImageResource(R.drawable.switch_off);
            } else {
                appEnableView.setImageResource(R.drawable.switch_on);
            }
        }

        // Each switch below is drawn from its key with the same default its onClick case uses:
        // true for flash_on_call and normal_mode, false for flash_on_sms, flash_other_apps,
        // silent_mode and vibrate_mode. On a fresh install, call and normal show on and the other
        // four show off.
        boolean flashOnCall = preferenceStore.prefs.getBoolean("flash_on_call", true);
        if (flashOnCall)
            flashOnCallView.setImageResource(R.drawable.switch_on);
        else
            flashOnCallView.setImageResource(R.drawable.switch_off);

        boolean flashOnSms = preferenceStore.prefs.getBoolean("flash_on_sms", false);
        if (flashOnSms)
            flashOnSmsView.setImageResource(R.drawable.switch_on);
        else
            flashOnSmsView.setImageResource(R.drawable.switch_off);

        boolean flashOnOther = preferenceStore.prefs.getBoolean("flash_other_apps", false);
        if (flashOnOther)
            flashOnOtherView.setImageResource(R.drawable.switch_on);
        else
            flashOnOtherView.setImageResource(R.drawable.switch_off);

        boolean normalMode = preferenceStore.prefs.getBoolean("normal_mode", true);
        if (normalMode)
            normalModeView.setImageResource(R.drawable.switch_on);
        else
            normalModeView.setImageResource(R.drawable.switch_off);

        boolean silentMode = preferenceStore.prefs.getBoolean("silent_mode", false);
        if (silentMode)
            silentModeView.setImageResource(R.drawable.switch_on);
        else
            silentModeView.setImageResource(R.drawable.switch_off);

        boolean vibrateMode = preferenceStore.prefs.getBoolean("vibrate_mode", false);
        if (vibrateMode)
            vibrateModeView.setImageResource(R.drawable.switch_on);
        else
            vibrateModeView.setImageResource(R.drawable.switch_off);

        /*Schedule hourly receiver registration work*/
        WorkManager workManager = WorkManagerImpl.getInstance();

        // The no-argument getInstance returns null when WorkManager was never initialized, and the
        // throw turns that into an immediate crash with a clear message instead of a later null
        // dereference.
        if (workManager != null) {
            // The one-hour interval is above WorkManager's 15-minute minimum for periodic work.
            workManager.enqueue(new PeriodicWorkRequest.Builder(RegisterReceiverWorkManager.class, 1, TimeUnit.HOURS).build());
        } else {
            throw new IllegalStateException(
                    "WorkManager is not initialized properly.  The most "
                            + "likely cause is that you disabled WorkManagerInitializer in your manifest "
                            + "but forgot to call WorkManager#initialize in your Application#onCreate or a "
                            + "ContentProvider.");
        }

        // The phone-state broadcast that drives flash on call needs READ_PHONE_STATE, a runtime
        // permission from API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Asked on each creation; when the permission is already granted the system answers at
            // once without showing a prompt.
            requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, 1);
        }

        // A start is issued only when ServiceUtils reports the service is not already running.
        if (!ServiceUtils.isFlashServiceRunning(this)) {
            try {
                Intent startIntent = new Intent(this, FlashOnCallForegroundService.class);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // From Android 8.0 this start must go through startForegroundService, and the
                    // service must then call startForeground promptly, or the system treats it as
                    // an error.
                    startForegroundService(startIntent);
                } else {
                    startService(startIntent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds and sends one native ad request for adId and renders the result into
     * google_native_lay1 through ActivityAdInflater. The inflater, listener and options steps each
     * sit in their own try, so a RemoteException only logs and the later steps still run. If
     * building the loader fails, an AdLoader over new l7_2(new m7_2()) is used instead, so the
     * load call at the end still has a target.
     */
    public final void loadNativeAd(String adId) {
        FrameLayout frameLayout = findViewById(R.id.google_native_lay1);

        Preconditions.checkNotNull(this, "context cannot be null");
        zc0 client = hg.f.b;
        ya adapterCreator = new ya();
        // getClass() on client throws NullPointerException here if hg.f.b is null, before the
        // builder is created.
        client.getClass();
        r5_2 loaderBuilder = (r5_2) new fg(client, this, adId, adapterCreator).d(this, false);

        ActivityAdInflater activityAdInflater = new ActivityAdInflater(this, frameLayout);

        try {
            loaderBuilder.x4(new wn(activityAdInflater));
        } catch (RemoteException e) {
            AdsLogger.logWarning("Failed to add google native ad listener", e);
        }

        AdListener adListener = new AdListener() {

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Falls back to the secondary native id when the primary one fails, if that is
                // another id
                if (adId.matches(AdIdStore.getAdId(BelriTecActivity.this, "third_a_native"))
                        && !adId.equals(AdIdStore.getAdId(BelriTecActivity.this, "third_native"))) {
                    // Example: the primary id P fails, P matches itself and differs from the
                    // secondary id S, so S is loaded. If S then fails, adId equals S and the
                    // second test stops any further reload, so at most one fallback runs. When P
                    // equals S, no reload happens at all.
                    loadNativeAd(AdIdStore.getAdId(BelriTecActivity.this, "third_native"));
                }
            }
        };

        try {
            loaderBuilder.m1(new of(adListener));
        } catch (RemoteException e) {
            AdsLogger.logWarning("Failed to set AdListener.", e);
        }

        // Default options: the builder is passed on without any setter being called.
        NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();

        NativeAdOptions nativeAdOptions = new NativeAdOptions(optionsBuilder);
        try {
            loaderBuilder.z4(new gj(nativeAdOptions));
        } catch (RemoteException e) {
            AdsLogger.logWarning("Failed to specify native ad options", e);
        }

        AdLoader adLoader;
        try {
            adLoader = new AdLoader(this, loaderBuilder.b(), wf.a);
        } catch (RemoteException e) {
            AdsLogger.logError("Failed to build AdLoader.", e);
            m7_2 emptyLoader = new m7_2();
            adLoader = new AdLoader(this, new l7_2(emptyLoader), wf.a);
        }

        ng requestBuilder = new ng();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        og adRequest = new og(requestBuilder);

        try {
            // Sends the request: a.a combines b with the built request, and the result is handed
            // to c.h0. A RemoteException here is only logged.
            adLoader.c.h0(adLoader.a.a(adLoader.b, adRequest));
        } catch (RemoteException e) {
            AdsLogger.logError("Failed to load ad.", e);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Dispatches by view id, and each case returns on its own. Toggle cases read their key with
     * the same default as onCreate, set the opposite image and store the opposite value; for
     * example, reading true for flash_on_call shows switch_off and writes false.
     */
    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cv_settings:
                // Every other tap opens the settings after a short progress delay
                if (clickCount % 2 == 0) {
                    Handler handler = ProgressHandlers.showAndCreateHandler(progressDialog);
                    // DeferredAction runs 1500 ms later on the handler that ProgressHandlers built
                    // from progressDialog.
                    handler.postDelayed(new DeferredAction(this), 1500);
                } else {
                    startActivity(new Intent(BelriTecActivity.this, FlashSettingActivity.class));
                }
                // The count is raised after the branch. A stored 0 sends the first tap down the
                // delayed path and saves 1, so the next tap (odd) opens FlashSettingActivity at
                // once.
                clickCount++;
                IntPrefs.saveInt(BelriTecActivity.this, getString(R.string.Click), clickCount);


                return;
            case R.id.image_view_app_enable:
                // Starts false, so the turn-off branch needs no assignment and only the turn-on
                // branch sets it.
                boolean appEnabled = false;
                if (preferenceStore.prefs.getBoolean("app_enable", true)) {
                    appEnableView.setImageResource(R.drawable.switch_off);
                } else {
                    appEnableView.setImageResource(R.drawable.switch_on);
                    appEnabled = true;
                    // When switching back on under Android 8.0 or later, the app's posted
                    // notifications are cleared; cancelAll only affects the calling app's own
                    // notifications.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                        if (notificationManager != null) {
                            notificationManager.cancelAll();
                        }
                    }
                }
                preferenceStore.prefs.edit().putBoolean("app_enable", appEnabled).apply();
                return;
            case R.id.image_view_flash_on_call:
                boolean callEnabled = false;
                if (preferenceStore.prefs.getBoolean("flash_on_call", true)) {
                    flashOnCallView.setImageResource(R.drawable.switch_off);
                } else {
                    flashOnCallView.setImageResource(R.drawable.switch_on);
                    callEnabled = true;
                }
                preferenceStore.prefs.edit().putBoolean("flash_on_call", callEnabled).apply();
                return;
            case R.id.image_view_flash_on_other:
                // Listener access is read up front but consulted only when the switch is off,
                // because turning the switch off needs no permission.
                boolean listenerEnabled = isNotificationListenerEnabled();
                if (this.preferenceStore.prefs.getBoolean("flash_other_apps", false)) {
                    this.flashOnOtherView.setImageResource(R.drawable.switch_off);
                    this.preferenceStore.prefs.edit().putBoolean("flash_other_apps", false).apply();
                    return;
                }
                if (listenerEnabled) {
                    this.flashOnOtherView.setImageResource(R.drawable.switch_on);
                    this.preferenceStore.prefs.edit().putBoolean("flash_other_apps", true).apply();
                    return;
                }
                // Without listener access the switch is forced off and false is stored, then the
                // dialog asks for access. onActivityResult turns it on if access is found when a
                // result with a request code other than 0 arrives.
                this.flashOnOtherView.setImageResource(R.drawable.switch_off);
                this.preferenceStore.prefs.edit().putBoolean("flash_other_apps", false).apply();
                this.showNotificationDialog();
                return;

            case R.id.lin_other:
                // The row opens the app list only when listener access exists; otherwise it
                // repeats the denied branch of the switch above.
                boolean listenerGranted = isNotificationListenerEnabled();

                if (listenerGranted) {
                    startActivity(new Intent(this, AppListActivity.class));
                    return;
                }

                this.flashOnOtherView.setImageResource(R.drawable.switch_off);
                this.preferenceStore.prefs.edit().putBoolean("flash_other_apps", false).apply();
                this.showNotificationDialog();

                return;

            case R.id.image_view_flash_on_sms:
                boolean flashOnSms = preferenceStore.prefs.getBoolean("flash_on_sms", false);
                if (flashOnSms) {
                    // view is the clicked switch itself, and findViewById on a view returns that
                    // view when its own id matches, so iv is the same object as flashOnSmsView.
                    ImageView iv = view.findViewById(R.id.image_view_flash_on_sms);
                    iv.setImageResource(R.drawable.switch_off);
                    preferenceStore.prefs.edit().putBoolean("flash_on_sms", false).apply();
                } else {
                    boolean accessibilityEnabled = isAccessibilityEnabled();
                    if (accessibilityEnabled) {
                        ImageView iv = view.findViewById(R.id.image_view_flash_on_sms);
                        iv.setImageResource(R.drawable.switch_on);
                        preferenceStore.prefs.edit().putBoolean("flash_on_sms", true).apply();
                    } else {
                        // Builds the dialog by writing builder.P fields directly, the same fields
                        // that setTitle, setMessage, setCancelable and the button setters fill.
                        // Because it is not cancelable, back and outside taps leave it open, and
                        // only its two buttons close it.
                        AlertDialog.Builder builder = new AlertDialog.Builder(BelriTecActivity.this);
                        builder.P.mTitle = "Allow Accessibility";
                        builder.P.mMessage = builder.P.mContext.getText(R.string.accessibility_msg);
                        builder.P.mCancelable = false;
                        LocationDialogListener okListener = new LocationDialogListener(this);
                        builder.P.mPositiveButtonText = "Ok";
                        builder.P.mPositiveButtonListener = okListener;
                        DialogInterface.OnClickListener cancelDialogListener = (dialog, which) -> dialog.dismiss();
                        builder.P.mNegativeButtonText = "Cancel";
                        builder.P.mNegativeButtonListener = cancelDialogListener;
                        Dialog accessibilityDialog = builder.create();

                        // Skipped when the activity is finishing, since showing a dialog on a
                        // window being torn down fails.
                        if (!isFinishing()) {
                            accessibilityDialog.show();
                        }

                        // The switch stays off and false is stored while the dialog is up.
                        // onActivityResult turns it on only for request code 0, and only if the
                        // service is then found enabled.
                        ImageView iv = view.findViewById(R.id.image_view_flash_on_sms);
                        iv.setImageResource(R.drawable.switch_off);

                        preferenceStore.prefs.edit().putBoolean("flash_on_sms", false).apply();
                    }
                }
                return;

            case R.id.image_view_normal_mode:
                boolean normalMode = false;
                if (preferenceStore.prefs.getBoolean("normal_mode", true)) {
                    normalModeView.setImageResource(R.drawable.switch_off);
                } else {
                    normalModeView.setImageResource(R.drawable.switch_on);
                    normalMode = true;
                }
                preferenceStore.prefs.edit().putBoolean("normal_mode", normalMode).apply();
                return;
            case R.id.image_view_silent_mode:
                boolean silentMode = false;
                if (preferenceStore.prefs.getBoolean("silent_mode", false)) {
                    silentModeView.setImageResource(R.drawable.switch_off);
                } else {
                    silentModeView.setImageResource(R.drawable.switch_on);
                    silentMode = true;
                }
                preferenceStore.prefs.edit().putBoolean("silent_mode", silentMode).apply();
                return;
            case R.id.image_view_vibrate_mode:
                boolean vibrateMode = false;
                if (preferenceStore.prefs.getBoolean("vibrate_mode", false)) {
                    vibrateModeView.setImageResource(R.drawable.switch_off);
                } else {
                    vibrateModeView.setImageResource(R.drawable.switch_on);
                    vibrateMode = true;
                }
                preferenceStore.prefs.edit().putBoolean("vibrate_mode", vibrateMode).apply();
                return;

            default:
        }
    }

    /**
     * Reads the enabled_notification_listeners secure setting and reports true when it contains
     * this package name as a substring; a null setting gives false.
     */
    public boolean isNotificationListenerEnabled() {
        String enabledListeners = android.provider.Settings.Secure.getString(this.getContentResolver(),
                "enabled_notification_listeners");
        return enabledListeners != null && enabledListeners.contains(getPackageName());
    }

    /**
     * Two checks must both pass: the ACCESSIBILITY_ENABLED flag must equal 1, and
     * ENABLED_ACCESSIBILITY_SERVICES must list MyAccessibilityService. A missing flag returns
     * false at once.
     */
    public boolean isAccessibilityEnabled() {
        int accessibilityEnabled = 0;
        try {
            accessibilityEnabled = Settings.Secure.getInt(
                    getContentResolver(),
                    Settings.Secure.ACCESSIBILITY_ENABLED);
            Log.d("Settings", "ACCESSIBILITY: " + accessibilityEnabled);
        } catch (Settings.SettingNotFoundException e) {
            Log.d("Settings", "Error finding setting, default accessibility to not found: "
                    + e.getMessage());
            return false;
        }
        TextUtils.SimpleStringSplitter colonSplitter = new TextUtils.SimpleStringSplitter(':');

        if (accessibilityEnabled == 1) {
            Log.d("Settings", "***ACCESSIBILIY IS ENABLED***: ");
            String settingValue = Settings.Secure.getString(
                    getContentResolver(),
                    Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
            Log.d("Settings", "Setting: " + settingValue);
            if (settingValue != null) {
                colonSplitter.setString(settingValue);

                // Entries are split on ':' and each is compared case-insensitively with the
                // flattened package/class name. For a value "a/.X:b/.Y", "a/.X" is checked and
                // then "b/.Y", and the first equal entry returns true.
                while (colonSplitter.hasNext()) {
                    String enabledService = colonSplitter.next();

                    Log.d("Settings", "Setting: " + enabledService);
                    if (enabledService.equalsIgnoreCase(new ComponentName(this, MyAccessibilityService.class).flattenToString())) {
                        Log.d("Settings", "We've found the correct setting - accessibility is switched on!");
                        return true;
                    }
                }
            }

            // Reached when the setting is null or no entry matched, and falls through to false.
            Log.d("Settings", "***END***");
        } else {
            Log.d("Settings", "***ACCESSIBILIY IS DISABLED***");
        }
        return false;
    }

    /**
     * Rechecks access after returning from another screen. Request code 0 is treated as the
     * accessibility path and can only turn the SMS switch on, leaving it unchanged otherwise.
     * Every other code is treated as the notification-listener path and sets the other-apps switch
     * to match current access, on or off.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0) {
            boolean accessibilityEnabled = isAccessibilityEnabled();

            if (accessibilityEnabled) {
                flashOnSmsView.setImageResource(R.drawable.switch_on);
                preferenceStore.prefs.edit().putBoolean("flash_on_sms", true).apply();
            }
        } else {
            boolean listenerEnabled = isNotificationListenerEnabled();

            if (listenerEnabled) {
                this.flashOnOtherView.setImageResource(R.drawable.switch_on);
                this.preferenceStore.prefs.edit().putBoolean("flash_other_apps", true).apply();
            } else {
                this.flashOnOtherView.setImageResource(R.drawable.switch_off);
                this.preferenceStore.prefs.edit().putBoolean("flash_other_apps", false).apply();
            }
        }
    }

    /**
     * Used by both the other-apps switch and its row when listener access is missing. It is built
     * the same way as the accessibility dialog, with ActivityDialogListener on Ok, a dismiss-only
     * Cancel, and no dismissal by back or outside tap.
     */
    public void showNotificationDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(BelriTecActivity.this);
        builder.P.mTitle = "Flash on App Notifications";
        builder.P.mMessage = builder.P.mContext.getText(R.string.allow_notification_msg);
        builder.P.mCancelable = false;
        ActivityDialogListener okListener = new ActivityDialogListener(this);
        builder.P.mPositiveButtonText = "Ok";
        builder.P.mPositiveButtonListener = okListener;
        DialogInterface.OnClickListener cancelDialogListener = (dialog, which) -> dialog.dismiss();
        builder.P.mNegativeButtonText = "Cancel";
        builder.P.mNegativeButtonListener = cancelDialogListener;
        Dialog notificationDialog = builder.create();

        if (!isFinishing()) {
            notificationDialog.show();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}

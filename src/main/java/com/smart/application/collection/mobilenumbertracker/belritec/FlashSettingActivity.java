/*
 * Settings screen for flash alerts. Each seek bar saves its value to shared preferences through
 * PrefsHelper as soon as it changes and mirrors that value in a text label. The test buttons read
 * the saved values back and blink the torch on a background thread. On API 23 and up this uses
 * camera2 torch mode through findFlashCamera; below that it uses FlashThread or SmsFlashThread.
 * The repeating test runs until stopRequested is set or flashingThread no longer points at it,
 * which the stop button and onPause both arrange. A battery broadcast receiver and a banner ad
 * also run on the screen.
 */
package com.smart.application.collection.mobilenumbertracker.belritec;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.click.ActionClickListener;

import com.smart.application.collection.mobilenumbertracker.R;

import app.util.AdIdStore;
import app.util.FlashPrefs;

import flash.FlashThread;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;

import flash.SmsFlashThread;

import prefs.PrefsHelper;

import androidx.appcompat.app.AppCompatActivity;

public class FlashSettingActivity extends AppCompatActivity implements SeekBar.OnSeekBarChangeListener, View.OnClickListener {

    public static final int DEFAULT_FLAGS = 0;
    /**
     * Set by the SMS test button and read by findFlashCamera to choose the SMS sequence;
     * findFlashCamera clears it once that sequence starts.
     */
    public boolean smsMode = false;
    public CardView testSmsCard;
    /**
     * Id of the back camera with a flash, found by findFlashCamera; while it is null, no test
     * starts on API 23 and up.
     */
    public String cameraId;
    public BroadcastReceiver batteryReceiver;
    public FlashPrefs settings;
    // Last battery level reported by the system
    public int batteryLevel = 20;

    public SeekBar seekBarFlashInterval;

    public SeekBar seekBarFlashOffTime;
    public SeekBar seekBarFlashOnTime;

    /**
     * Working copies of the saved settings, reloaded from preferences just before each test
     * starts, so the values given here only matter until then.
     */
    public int flashDelay = 200;
    public int flashOffTime = 3;
    public int flashOnTime = 5;
    /**
     * Shared between the UI thread and the running test thread; each test resets it to false so
     * that its first phase switches the torch on.
     */
    public boolean torchOn = false;
    public CardView testCard, stopTestCard;
    public int numberOfFlashes = 5;
    public int smsNumberOfFlashes = 2;
    public int smsFlashOffTime = 3;
    public int smsFlashOnTime = 5;
    public SeekBar seekBarNumberOfFlashes;
    public SeekBar seekBarBatteryThreshold;

    public SeekBar seekBarFlashOffTimeSms;
    public SeekBar seekBarFlashOnTimeSms;

    public SeekBar seekBarNumberOfFlashesSms;

    public TextView tvFlashOnTime;
    public TextView tvFlashOffTime;
    public TextView tvNumberOfFlashes;

    public TextView tvFlashOnTimeSms;
    public TextView tvFlashOffTimeSms;
    public TextView tvNumberOfFlashesSms;

    public TextView tvBatteryThreshold;
    public TextView tvFlashInterval;
    public TextView tvCurrentBattery;
    /**
     * Read by the repeating test thread before every phase; set by the stop button and onPause,
     * and cleared when a test starts.
     */
    public boolean stopRequested = false;
    // The repeating test's current thread; an older one ends at its next check.
    public Thread flashingThread;
    /**
     * Obtained in findFlashCamera, which every API 23+ test passes through before a thread uses
     * it.
     */
    public CameraManager cameraManager;
    public Camera camera;
    public Camera.Parameters cameraParams;

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flash_setting);
        loadBannerAd(AdIdStore.getAdId(this, "third_a_banner"));

        TextView title = findViewById(R.id.tv_Title);
        title.setText("Flash Alert Settings");


        ImageView imgBack = findViewById(R.id.imgBack);
        imgBack.setOnClickListener(new ActionClickListener(this));


        // FlashPrefs is shared through a static instance; the first screen that finds it null
        // creates it with its own context.
        if (null == FlashPrefs.instance) {
            FlashPrefs.instance = new FlashPrefs(this);
        }
        settings = FlashPrefs.instance;
        numberOfFlashes = settings.prefs.getInt("number_of_flashes", 5);
        flashDelay = settings.prefs.getInt("flash_delay", 50);

        flashOffTime = settings.prefs.getInt("flash_off_time", 10);
        flashOnTime = settings.prefs.getInt("flash_on_time", 10);

        smsNumberOfFlashes = settings.prefs.getInt("sms_number_of_flashes", 5);
        smsFlashOffTime = settings.prefs.getInt("sms_flash_off_time", 10);
        smsFlashOnTime = settings.prefs.getInt("sms_flash_on_time", 10);


        batteryReceiver = new BatteryReceiver();

        seekBarBatteryThreshold = findViewById(R.id.seek_bar_battery_threshold);

        seekBarFlashInterval = findViewById(R.id.seek_bar_flash_interval);

        seekBarNumberOfFlashes = findViewById(R.id.seek_bar_number_of_flashes);

        seekBarFlashOffTime = findViewById(R.id.seek_bar_flash_off_time);
        seekBarFlashOnTime = findViewById(R.id.seek_bar_flash_on_time);


        seekBarNumberOfFlashesSms = findViewById(R.id.seek_bar_number_of_flashes_sms);

        seekBarFlashOffTimeSms = findViewById(R.id.seek_bar_flash_off_time_sms);
        seekBarFlashOnTimeSms = findViewById(R.id.seek_bar_flash_on_time_sms);


        tvFlashOnTime = findViewById(R.id.tv_flash_on_time_numeric);

        tvFlashOffTime = findViewById(R.id.tv_flash_off_time_numeric);

        tvNumberOfFlashes = findViewById(R.id.tv_number_of_flashes_numeric);
        tvFlashOnTimeSms = findViewById(R.id.tv_flash_on_time_numeric_sms);

        tvFlashOffTimeSms = findViewById(R.id.tv_flash_off_time_numeric_sms);

        tvNumberOfFlashesSms = findViewById(R.id.tv_number_of_flashes_numeric_sms);

        tvFlashInterval = findViewById(R.id.tv_flash_interval_numeric);

        tvBatteryThreshold = findViewById(R.id.tv_battery_threshold_numeric);

        tvCurrentBattery = findViewById(R.id.tv_current_battery);


        // Progress is restored before the listeners are attached, so these calls don't reach
        // onProgressChanged and don't write the same values back. A saved value outside a bar's
        // range is clamped by the SeekBar.
        seekBarBatteryThreshold.setProgress(settings.prefs.getInt("battery_level", 20));

        seekBarFlashInterval.setProgress(settings.prefs.getInt("flash_delay", 50));
        seekBarNumberOfFlashes.setProgress(settings.prefs.getInt("number_of_flashes", 5));
        seekBarFlashOnTime.setProgress(settings.prefs.getInt("flash_on_time", 5));
        seekBarFlashOffTime.setProgress(settings.prefs.getInt("flash_off_time", 3));

        seekBarNumberOfFlashesSms.setProgress(settings.prefs.getInt("sms_number_of_flashes", 5));
        seekBarFlashOnTimeSms.setProgress(settings.prefs.getInt("sms_flash_on_time", 5));
        seekBarFlashOffTimeSms.setProgress(settings.prefs.getInt("sms_flash_off_time", 3));

        // Labels are built from the bars rather than from the loaded fields, so they show the
        // values as clamped.
        tvBatteryThreshold.setText(seekBarBatteryThreshold.getProgress() + "%");
        tvFlashInterval.setText(seekBarFlashInterval.getProgress() + "ms");
        tvNumberOfFlashes.setText("" + seekBarNumberOfFlashes.getProgress());

        tvFlashOnTime.setText(seekBarFlashOnTime.getProgress() + "ms");
        tvFlashOffTime.setText(seekBarFlashOffTime.getProgress() + "ms");

        tvNumberOfFlashesSms.setText("" + seekBarNumberOfFlashesSms.getProgress());
        tvFlashOnTimeSms.setText(seekBarFlashOnTimeSms.getProgress() + "ms");
        tvFlashOffTimeSms.setText(seekBarFlashOffTimeSms.getProgress() + "ms");

        // All three cards share this activity's onClick, which tells them apart by view id.
        testSmsCard = findViewById(R.id.cv_test_sms);
        testCard = findViewById(R.id.cv_test);
        stopTestCard = findViewById(R.id.cv_stoptest);
        stopTestCard.setOnClickListener(this);
        testCard.setOnClickListener(this);
        testSmsCard.setOnClickListener(this);
        seekBarNumberOfFlashes.setOnSeekBarChangeListener(this);
        seekBarFlashInterval.setOnSeekBarChangeListener(this);
        seekBarBatteryThreshold.setOnSeekBarChangeListener(this);
        seekBarFlashOffTime.setOnSeekBarChangeListener(this);
        seekBarFlashOnTime.setOnSeekBarChangeListener(this);

        seekBarFlashOffTimeSms.setOnSeekBarChangeListener(this);
        seekBarFlashOnTimeSms.setOnSeekBarChangeListener(this);
        seekBarNumberOfFlashesSms.setOnSeekBarChangeListener(this);

        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current level
        // right after registering instead of waiting for the next change.
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);


        registerReceiver(batteryReceiver, intentFilter);
    }

    @Override
    public void onBackPressed() {

        // Lets the dispatcher run any registered callbacks and otherwise finish the activity.
        getOnBackPressedDispatcher().onBackPressed();

    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Every change is saved at once, whether it comes from the user or from code, because
        // fromUser isn't checked. Each bar maps to one preference key and one label. A test
        // started later rereads these keys, so it picks up the new values.
        switch (seekBar.getId()) {

            case R.id.seek_bar_number_of_flashes:
                PrefsHelper.putInt(settings.prefs, "number_of_flashes", seekBar.getProgress());
                tvNumberOfFlashes.setText(seekBar.getProgress() + "");

                break;
            case R.id.seek_bar_flash_on_time:
                PrefsHelper.putInt(settings.prefs, "flash_on_time", seekBar.getProgress());
                tvFlashOnTime.setText(seekBar.getProgress() + "ms");

                break;
            case R.id.seek_bar_flash_off_time:
                PrefsHelper.putInt(settings.prefs, "flash_off_time", seekBar.getProgress());
                tvFlashOffTime.setText(seekBar.getProgress() + " ms");

                break;
            case R.id.seek_bar_flash_off_time_sms:
                PrefsHelper.putInt(settings.prefs, "sms_flash_off_time", seekBar.getProgress());
                tvFlashOffTimeSms.setText(seekBar.getProgress() + " ms");

                break;
            case R.id.seek_bar_flash_on_time_sms:
                PrefsHelper.putInt(settings.prefs, "sms_flash_on_time", seekBar.getProgress());
                tvFlashOnTimeSms.setText(seekBar.getProgress() + "ms");

                break;
            case R.id.seek_bar_number_of_flashes_sms:
                PrefsHelper.putInt(settings.prefs, "sms_number_of_flashes", seekBar.getProgress());
                tvNumberOfFlashesSms.setText(seekBar.getProgress() + "");

                break;
            case R.id.seek_bar_battery_threshold:
                PrefsHelper.putInt(settings.prefs, "battery_level", seekBar.getProgress());
                tvBatteryThreshold.setText(seekBar.getProgress() + "%");

                break;
            case R.id.seek_bar_flash_interval:
                PrefsHelper.putInt(settings.prefs, "flash_delay", seekBar.getProgress());
                tvFlashInterval.setText(seekBar.getProgress() + " ms");

                break;
        }
    }

    /**
     * Required by the interface; saving happens on each progress change instead.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Resets the shared flags, rereads the four repeating-test settings and starts a new thread,
     * storing it in flashingThread so that any thread from an earlier test sees it has been
     * replaced and ends. It is called from findFlashCamera, so cameraManager and cameraId are
     * already set.
     */
    public void startFlashing() {

        torchOn = false;
        stopRequested = false;
        numberOfFlashes = settings.prefs.getInt("number_of_flashes", 5);
        flashDelay = settings.prefs.getInt("flash_delay", 50);
        flashOffTime = settings.prefs.getInt("flash_off_time", 10);
        flashOnTime = settings.prefs.getInt("flash_on_time", 10);


        flashingThread = new Thread() {

            @Override
            public void run() {
                // Repeats the flash sequence, pausing flashDelay between rounds, until a stop is requested
                flashing:
                while (true) {
                    try {
                        int count = 0;
                        while (true) {
                            // Checked before every phase, so a stop or a newer test ends this
                            // thread within one on or off period.
                            if (stopRequested || flashingThread != this) {
                                break flashing;
                            }
                            // count rises only on on-phases. With numberOfFlashes 5, flashOnTime
                            // 10 and flashOffTime 10, a round is five on-phases and four
                            // off-phases, about 90 ms, and the fifth flash is switched off after
                            // the inner loop.
                            if (count >= numberOfFlashes) {
                                break;
                            }

                            if (!torchOn) {

                                cameraManager.setTorchMode(cameraId, true);
                                torchOn = true;
                                // Checked again right after switching on, so a stop arriving here
                                // skips the sleep and goes straight to the final switch-off below.
                                if (stopRequested || flashingThread != this) {
                                    break flashing;
                                }
                                Thread.sleep(flashOnTime);
                                count++;
                            } else {

                                cameraManager.setTorchMode(cameraId, false);
                                torchOn = false;
                                Thread.sleep(flashOffTime);

                            }

                        }
                    } catch (Exception e) {
                        // Any exception, including an InterruptedException from a sleep or a
                        // CameraAccessException, ends the thread at once and skips the code after
                        // the loop.
                        e.printStackTrace();
                        return;
                    }
                    // Reset before the pause so that the next round starts with an on-phase.
                    torchOn = false;
                    try {
                        cameraManager.setTorchMode(cameraId, false);
                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                    }
                    try {
                        // Gap between rounds: with the 50 ms default and the 90 ms round above, a
                        // new round starts about every 140 ms. An interrupt here is only logged,
                        // so the loop goes on to its next check.
                        Thread.sleep(flashDelay);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

                // Reached only through a stop request or a newer run; the torch may be on at
                // that point.
                if (cameraId != null) {
                    // Turn off the flash

                    try {

                        cameraManager.setTorchMode(cameraId, false);
                    } catch (CameraAccessException e) {

                        e.printStackTrace();
                    }
                }

            }
        };
        // Started only after the field is assigned, so the thread's first check already finds
        // itself as flashingThread.
        flashingThread.start();


    }

    /**
     * Runs one fixed SMS sequence on an unnamed thread that checks neither stopRequested nor
     * flashingThread, so the stop button and onPause don't cut it short. Its settings are read
     * here, on the calling thread, before the thread starts.
     */
    public void startSmsFlashing() {

        torchOn = false;
        stopRequested = false;

        smsNumberOfFlashes = settings.prefs.getInt("sms_number_of_flashes", 5);

        smsFlashOffTime = settings.prefs.getInt("sms_flash_off_time", 10);
        smsFlashOnTime = settings.prefs.getInt("sms_flash_on_time", 10);

        new Thread() {

            @Override
            public void run() {

                // count advances only on on-phases; the last on-phase is switched off after the loop.
                // On and off durations come from the smsFlashOnTime and smsFlashOffTime fields.
                for (int count = 0; count < smsNumberOfFlashes; ) {

                    try {
                        if (!torchOn) {

                            // For example, smsNumberOfFlashes 2 with 10 ms on and off gives on,
                            // off, on, then the switch-off after the loop: about 30 ms in all.
                            cameraManager.setTorchMode(cameraId, true);
                            torchOn = true;
                            Thread.sleep(smsFlashOnTime);
                            count++;
                        } else {


                            cameraManager.setTorchMode(cameraId, false);
                            torchOn = false;
                            Thread.sleep(smsFlashOffTime);
                        }
                    } catch (Exception e) {
                        // An exception ends the sequence at once and skips the switch-off after
                        // the loop.
                        e.printStackTrace();
                        return;
                    }


                }

                if (cameraId != null) {
                    // Turn off the flash

                    try {
                        cameraManager.setTorchMode(cameraId, false);
                    } catch (CameraAccessException e) {

                        e.printStackTrace();
                    }
                }

            }
        }.start();


    }

    public void turnOffFlash() {

        cameraParams.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(cameraParams);
        camera.stopPreview();
        torchOn = false;
    }

    public void turnOnFlash() {

        cameraParams.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
        camera.setParameters(cameraParams);

        camera.startPreview();
        torchOn = true;
    }

    /**
     * Looks up the back camera with a flash, then starts one test: the SMS sequence when smsMode
     * is set, otherwise the repeating one. The camera2 calls need API 23, which onClick checks
     * before calling here.
     */
    public void findFlashCamera() {
        cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        try {
            // Enumerate through all cameras

            for (String id : cameraManager.getCameraIdList()) {

                // Find the camera that matches LENS_FACING_BACK and has a flash

                CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(id);
                // Each match overwrites the last, so with several back cameras that have a flash
                // the last one listed wins. cameraId isn't cleared first, so an id found on an
                // earlier call stays if nothing matches now.
                if (characteristics.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_BACK && characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE)) {
                    cameraId = id;
                }
            }

            if (cameraId == null) {
                // No back camera with a flash was found
                return;
            }

            if (smsMode) {
                startSmsFlashing();
                // Cleared so that the next press of the plain test button runs the repeating test
                // again.
                smsMode = false;
            } else {
                startFlashing();
            }


        } catch (Exception e) {
            // A failure during the lookup or the start is only logged.
            e.printStackTrace();

        }

    }


    @Override
    public void onPause() {
        super.onPause();
        // Leaving the foreground ends a repeating test the same way the stop button does; an SMS
        // sequence runs to its end.
        stopRequested = true;
        flashingThread = null;

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {

        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate; without it the receiver would outlive the
        // activity.
        unregisterReceiver(batteryReceiver);

    }

    /**
     * Builds an anchored adaptive banner as wide as the screen in dp and adds it to adView1. Each
     * call adds a new AdView, so a retry from onAdFailedToLoad puts a second banner view into the
     * same container.
     */
    public void loadBannerAd(final String adUnitId) {
        RelativeLayout adContainer = findViewById(R.id.adView1);

        BaseAdView bannerAdView = new AdView(this);
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // Width in dp: for example, 1080 px at density 2.75 gives 392.7, which the cast cuts to
        // 392.
        int adWidth = (int) (outMetrics.widthPixels / density);


        // Set the ad size and ad unit ID
        bannerAdView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth));
        bannerAdView.setAdUnitId(adUnitId);
        bannerAdView.setAdListener(new AdListener() {

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Retries once with the "third_banner" id, and only after a failure of the
                // "third_a_banner" id. A failure of the fallback does not match, which stops the
                // retries, and neither does a fallback equal to the failed id.
                if (adUnitId.matches(AdIdStore.getAdId(FlashSettingActivity.this, "third_a_banner"))
                        && !adUnitId.equals(AdIdStore.getAdId(FlashSettingActivity.this, "third_banner"))) {
                    loadBannerAd(AdIdStore.getAdId(FlashSettingActivity.this, "third_banner"));
                }
            }
        });
        // Add the banner ad view to the activity layout
        adContainer.addView(bannerAdView);

        // Request an ad
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        // Loading is asynchronous; a failure comes back through the listener above.
        bannerAdView.loadAd(new AdRequest(adRequestBuilder));

    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // The test buttons pick a path by API level: camera2 torch control through findFlashCamera
        // on 23 and up, or FlashThread or SmsFlashThread below that. Those threads are handed this
        // activity after its fields have been filled.
        switch (v.getId()) {


            case R.id.cv_test:
                stopRequested = false;
                // Swaps the test card for the stop card; only the stop button swaps them back.
                stopTestCard.setVisibility(View.VISIBLE);
                testCard.setVisibility(View.INVISIBLE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    findFlashCamera();
                } else {
                    torchOn = false;
                    stopRequested = false;
                    numberOfFlashes = settings.prefs.getInt("number_of_flashes", 5);
                    flashDelay = settings.prefs.getInt("flash_delay", 50);
                    flashOffTime = settings.prefs.getInt("flash_off_time", 10);
                    flashOnTime = settings.prefs.getInt("flash_on_time", 10);

                    new FlashThread(this).start();
                }
                break;

            case R.id.cv_test_sms:
                // Read and cleared in findFlashCamera; the older path leaves it set, and
                // findFlashCamera is the only code that reads it.
                smsMode = true;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    findFlashCamera();
                } else {
                    torchOn = false;
                    stopRequested = false;
                    smsNumberOfFlashes = settings.prefs.getInt("sms_number_of_flashes", 2);
                    // SmsFlashThread blinks with flashOnTime and flashOffTime, so the SMS times go there.
                    flashOffTime = settings.prefs.getInt("sms_flash_off_time", 10);
                    flashOnTime = settings.prefs.getInt("sms_flash_on_time", 10);

                    new SmsFlashThread(this).start();
                }

                break;
            case R.id.cv_stoptest:
                // Sets the flag and lets go of the thread; it notices either at its next check, so
                // a later test that clears the flag does not keep it running.
                stopRequested = true;
                flashingThread = null;
                stopTestCard.setVisibility(View.INVISIBLE);
                testCard.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Updates the battery level field and its label on each ACTION_BATTERY_CHANGED broadcast.
     * onReceive runs on the main thread, so it can change the TextView directly.
     */
    public class BatteryReceiver extends BroadcastReceiver {

        @SuppressLint("SetTextI18n")
        @Override
        public void onReceive(Context context, Intent intent) {


            // 0 when the intent carries no level extra.
            batteryLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            tvCurrentBattery.setText(batteryLevel + "%");


        }
    }
}

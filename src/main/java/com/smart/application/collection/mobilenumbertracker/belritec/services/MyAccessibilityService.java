/*
 * Flashes for incoming SMS by watching notification-state accessibility events. When an event
 * comes from the default SMS app and both app_enable and flash_on_sms are on, it looks for a back
 * camera with flash on Android 6.0 and above, then registers batteryReceiver for the sticky
 * battery broadcast. That receiver gets the current level at once, starts a camera or torch blink
 * thread if the level is above batteryLimit, and unregisters itself in every branch, so each
 * registration yields at most one flash run.
 */
package com.smart.application.collection.mobilenumbertracker.belritec.services;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Camera;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.os.Build;
import android.provider.Telephony;
import android.view.accessibility.AccessibilityEvent;

import app.belritec.AccessibilityCameraThread;
import app.belritec.AccessibilityTorchThread;

import app.util.FlashPrefs;

public class MyAccessibilityService extends AccessibilityService {
    public Camera camera = null;
    public Camera.Parameters cameraParams;
    public boolean flashOn = false;
    public int batteryLevel = 50;
    public int batteryLimit = 20;
    public String cameraId = null;
    public CameraManager cameraManager;
    /**
     * These initial values are replaced from the sms_ settings on every accessibility event.
     */
    public int smsFlashOnTime = 30;
    public int smsFlashOffTime = 30;
    public int flashCount = 5;

    @Override
    public void onServiceConnected() {
        AccessibilityServiceInfo info = new AccessibilityServiceInfo();
        // Set the type of events that this service wants to listen to.  Others
        // won't be passed to this service.
        info.eventTypes = AccessibilityEvent.TYPE_NOTIFICATION_STATE_CHANGED;

        // Set the type of feedback your service will provide.
        info.notificationTimeout = 100;
        // Events of the same type are batched, so the service is notified at most once per 100 ms.
        info.feedbackType = AccessibilityServiceInfo.FEEDBACK_ALL_MASK;

        // This replaces the service info that the manifest configuration supplied.
        this.setServiceInfo(info);
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        if (FlashPrefs.instance == null) {
            FlashPrefs.instance = new FlashPrefs(this);
        }
        FlashPrefs flashPrefs = FlashPrefs.instance;
        // This puts the limit setting into batteryLevel; batteryReceiver overwrites it with the
        // real level before any comparison.
        batteryLevel = flashPrefs.prefs.getInt("battery_level", 20);
        flashCount = flashPrefs.prefs.getInt("sms_number_of_flashes", 2);
        smsFlashOffTime = flashPrefs.prefs.getInt("sms_flash_off_time", 20);
        smsFlashOnTime = flashPrefs.prefs.getInt("sms_flash_on_time", 30);

        AudioManager audio = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        audio.getRingerMode();  // get ringer mode

        int eventType = event.getEventType();
        String packageName = (String) event.getPackageName(); // package name of the app that raised the event
        String defaultSmsApp = Telephony.Sms.getDefaultSmsPackage(getApplicationContext());

        // The match ignores case; with no default SMS app the package is compared with null and
        // never matches.
        if (packageName.equalsIgnoreCase(defaultSmsApp)
                && eventType == AccessibilityEvent.TYPE_NOTIFICATION_STATE_CHANGED
                && flashPrefs.prefs.getBoolean("app_enable", true) && flashPrefs.prefs.getBoolean("flash_on_sms", false)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (FlashPrefs.instance == null) {
                    FlashPrefs.instance = new FlashPrefs(this);
                }
                FlashPrefs prefs = FlashPrefs.instance;
                // On API 23 and above, batteryLimit comes from the settings; flashCount keeps the
                // sms_number_of_flashes value read above. Below API 23, batteryLimit keeps its
                // initial value of 20.
                batteryLimit = prefs.prefs.getInt("battery_level", 20);
                cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
                try {
                    String[] cameraList = cameraManager.getCameraIdList();
                    // With no break, the last back camera with flash is kept, and since cameraId
                    // is not reset between events, an earlier match persists.
                    for (String id : cameraList) {
                        CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(id);
                        int lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING);
                        if (lensFacing == CameraCharacteristics.LENS_FACING_BACK &&
                                characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE)) {
                            MyAccessibilityService.this.cameraId = id;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
                // Registering for the sticky battery broadcast delivers the current battery state
                // straight to batteryReceiver.
                registerReceiver(batteryReceiver, filter);
            } else {
                IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
                registerReceiver(batteryReceiver, filter);
            }
        }
    }

    @Override
    public void onInterrupt() {
    }

    public BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing level extra counts as 20.
            batteryLevel = intent.getIntExtra("level", 20);

            // Example: with a limit of 20, level 60 starts a blink thread, while level 20 only
            // unregisters.
            if (batteryLevel > batteryLimit) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    flashOn = false;
                    Thread cameraThread = new AccessibilityCameraThread(MyAccessibilityService.this);
                    cameraThread.start();
                } else {
                    if (cameraId != null) {
                        flashOn = false;
                        Thread torchThread = new AccessibilityTorchThread(MyAccessibilityService.this);
                        torchThread.start();
                    } else {
                        // Without a back flash nothing blinks, and the receiver is unregistered
                        // all the same.
                        unregisterReceiver(this);
                        return;
                    }
                }
                // Because every branch unregisters, later battery changes never trigger more
                // flashes; the next SMS notification registers again.
                unregisterReceiver(this);
            } else {
                unregisterReceiver(this);
            }
        }
    };

    public void turnOffFlash() {
        // Requires camera and cameraParams to be set; this class leaves both unassigned.
        cameraParams.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(cameraParams);
        camera.stopPreview();
        flashOn = false;
    }

}

/*
 * Flashes for notifications posted by apps the user picked. On each posted notification it reloads
 * the JSON list of selected packages and the sms_ flash settings. When app_enable and
 * flash_other_apps are on and the posting package is in the list, it finds a back camera with
 * flash and starts a torch thread on Android 6.0 and above, or a camera thread below that. The
 * blinking flag lets a thread start only while it is false, and no battery check is made here.
 */
package com.smart.application.collection.mobilenumbertracker.belritec.services;

import android.app.Notification;
import android.content.Context;
import android.hardware.Camera;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.os.Build;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import app.belritec.NotificationAccessCameraThread;
import app.belritec.NotificationAccessTorchThread;
import app.belritec.PackageListType;

import app.util.FlashPrefs;

import com.google.gson.Gson;

public class NotificationAccessAccessibilityService extends NotificationListenerService {

    public static final int DEFAULT_FLAG = 0;
    public Camera camera = null;
    public Camera.Parameters cameraParams;
    public boolean flashOn = false;
    public String cameraId = null;
    public CameraManager cameraManager;
    public int smsFlashOnTime;
    public int smsFlashOffTime;
    public FlashPrefs prefs;
    public boolean blinking = false;
    public int flashCount = 5;

    public void turnOffFlash() {
        cameraParams.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(cameraParams);
        camera.stopPreview();
        flashOn = false;
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        if (FlashPrefs.instance == null) {
            FlashPrefs.instance = new FlashPrefs(this);
        }
        prefs = FlashPrefs.instance;

        Gson jsonHelper = new Gson();
        PackageListType listType = new PackageListType(this);
        // "other_apps" holds the selected package names, parsed as a list of strings.
        List<String> selectedApps = jsonHelper.fromJson(prefs.prefs.getString("other_apps", ""), listType.getType());
        // Gson returns null for an empty string, the default when nothing was saved, so an empty
        // list is used and no app matches.
        if (selectedApps == null) {
            selectedApps = new ArrayList<>();
        }

        // These fields are refreshed on each notification, so the next blink thread sees the
        // current settings.
        flashCount = prefs.prefs.getInt("sms_number_of_flashes", 2);
        smsFlashOffTime = prefs.prefs.getInt("sms_flash_off_time", 20);
        smsFlashOnTime = prefs.prefs.getInt("sms_flash_on_time", 30);
        prefs.prefs.getInt("battery_level", 20);

        AudioManager audio = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        audio.getRingerMode();  // get ringer mode

        Notification notification = sbn.getNotification();
        String packageName = sbn.getPackageName();
        // The package must match an entry exactly, case included.
        boolean appSelected = selectedApps.contains(packageName);

        // The notification must be non-null, both switches on and the package selected before
        // anything flashes.
        if (notification != null && (prefs.prefs.getBoolean("app_enable", true) && prefs.prefs.getBoolean("flash_other_apps", false))
                && appSelected) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
                try {
                    String[] cameraList = cameraManager.getCameraIdList();
                    // The last matching back camera wins, and cameraId keeps an earlier match if a
                    // later lookup fails.
                    for (String id : cameraList) {
                        CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(id);
                        int lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING);
                        if (lensFacing == CameraCharacteristics.LENS_FACING_BACK &&
                                characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE)) {
                            this.cameraId = id;
                        }
                    }
                } catch (Exception e) {
                    Log.e("NotificationAccess", "flashOnLollipop", e);
                }

                if (cameraId != null) {
                    Log.e("NotificationAccess", "blinkFlashOnCallAfterMarshmallow");
                    Thread torchThread;
                    flashOn = false;

                    torchThread = new NotificationAccessTorchThread(this);
                    // blinking is set here and never cleared in this class, so after the first
                    // thread starts, later notifications create a thread that is not started
                    // unless the flag is reset elsewhere.
                    if (!blinking) {
                        blinking = true;
                        torchThread.start();
                    }
                }
            } else {
                Log.e("NotificationAccess", "blinkFlashOnCallBeforeMarshmallow");
                Thread cameraThread;
                flashOn = false;

                cameraThread = new NotificationAccessCameraThread(this);
                if (!blinking) {
                    blinking = true;
                    cameraThread.start();
                }
            }
        }
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        // Removing a notification needs no action here beyond the default handling.
        super.onNotificationRemoved(sbn);
    }
}

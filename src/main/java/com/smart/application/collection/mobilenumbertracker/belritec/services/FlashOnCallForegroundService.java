/*
 * Runs the call flash as a foreground service. onCreate registers one receiver for both battery
 * changes and the "is_alert" action; onStartCommand posts the ongoing notification, reloads the
 * flash settings and, when started with "is_alert", re-broadcasts it so that receiver sees it.
 * Battery broadcasts update batteryLevel and stop the service once the level is at or below the
 * configured limit. An alert looks up a back camera with flash and, if the battery is above the
 * limit, starts a blink thread and unregisters the receiver.
 */
package com.smart.application.collection.mobilenumbertracker.belritec.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Camera;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import androidx.core.app.NotificationCompat;

import com.smart.application.collection.mobilenumbertracker.R;
import com.smart.application.collection.mobilenumbertracker.activities.MainActivity;

import app.belritec.FlashOnCallBlinkThread;
import app.belritec.FlashOnCallCameraThread;

import app.util.FlashPrefs;

/** Foreground service started when a call is ringing.
 * It waits for the battery level change broadcast or the "is_alert" broadcast and starts blinking the flash.
 * */
public class FlashOnCallForegroundService extends Service {
    public Camera camera = null;
    public Camera.Parameters cameraParams;
    public boolean flashOn = false;
    public boolean blinkStarted = false;
    /**
     * Until the first battery broadcast arrives, an alert is compared against this initial 40.
     */
    public int batteryLevel = 40;
    public int batteryLimit = 30;
    /**
     * Static so FlashBlinkingReceiver can set it without a reference to the service; both blink
     * methods clear it before starting their thread.
     */
    public static boolean callEnded;
    public String cameraId = null;
    public CameraManager cameraManager;
    // custom settings
    public int flashOnTime = 10;
    /**
     * The initial values of these four fields are replaced by loadSettings on every start and on
     * every broadcast the receiver gets.
     */
    public int flashOffTime = 5;
    public int flashDelay = 50;
    public int flashCount = 5;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Intent notificationIntent = new Intent(this, MainActivity.class);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, 0);

        String notificationText = getString(R.string.flash_name);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id must match the one passed to the builder below; creating a channel
            // whose id already exists does not add a second one.
            NotificationChannel channel = new NotificationChannel("com.venus.world.callerid",
                    "Background Service",
                    NotificationManager.IMPORTANCE_DEFAULT
            );
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            channel.setShowBadge(false);
            // With no sound on the channel, the service notification stays silent.
            channel.setSound(null, null);
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "com.venus.world.callerid");
        builder.setFlag(Notification.FLAG_ONGOING_EVENT, true);
        builder.mNotification.icon = R.drawable.ic_torch;
        builder.setContentTitle(notificationText);
        builder.mCategory = "service";
        builder.mContentIntent = pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.mPriority = Notification.PRIORITY_HIGH; // Change importance of notification
        }

        Notification notification = builder.build();
        // A service started with startForegroundService must call startForeground soon afterwards
        // or the system stops it; 2 is this notification's id.
        startForeground(2, notification);
        // custom prefs for flash

        loadSettings();
        Log.e("FlashOnCallForeground", "Service Started");
        // Started by FlashBlinkingReceiver for a ringing call: the alert goes to the receiver that
        // onCreate registered.
        if (intent != null && "is_alert".equals(intent.getAction())) {
            sendBroadcast(new Intent("is_alert"));
        }
        // START_STICKY lets the system recreate the service after it is killed, passing a null
        // intent, which is why the action check above tests for null first.
        return START_STICKY;
    }

    /** Refresh prefs*/
    public void loadSettings() {
        if (FlashPrefs.instance == null) {
            FlashPrefs.instance = new FlashPrefs(this);
        }
        FlashPrefs prefs = FlashPrefs.instance;
        // These defaults apply when a key was never saved: limit 20, five flashes, 20 off, 30 on
        // and a 200 delay.
        batteryLimit = prefs.prefs.getInt("battery_level", 20);
        flashCount = prefs.prefs.getInt("number_of_flashes", 5);
        flashOffTime = prefs.prefs.getInt("flash_off_time", 20);
        flashOnTime = prefs.prefs.getInt("flash_on_time", 30);
        flashDelay = prefs.prefs.getInt("flash_delay", 200);
    }

    /** this broadcast receiver listens for battery changes and the "is_alert" broadcast*/
    public BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Settings are reloaded on every broadcast, so a change made while the service runs
            // applies to the next check.
            loadSettings();

            /* two events are registered on this broadcast:
            the ACTION_BATTERY_CHANGED event of the system, and the "is_alert" action sent by FlashBlinkingReceiver
            when a call rings. If the battery level is not above the battery limit the service stops,
            otherwise blinking starts
            */
            if (intent.getAction() != null && intent.getAction().equals("is_alert")) {
                if (cameraId == null) {
                    cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
                    try {
                        String[] cameraList = cameraManager.getCameraIdList();
                        // The loop has no break, so with several back cameras that have a flash,
                        // the last one listed is kept.
                        for (String id : cameraList) {
                            CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(id);
                            int lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING);
                            if (lensFacing == CameraCharacteristics.LENS_FACING_BACK &&
                                    characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE)) {
                                FlashOnCallForegroundService.this.cameraId = id;
                            }
                        }
                    } catch (Exception e) {
                        // Errors are only logged; cameraId then stays null unless a camera matched
                        // before the error, and the torch branch below returns.
                        Log.e("FlashOnCallForeground", "flashOnLollipop", e);
                    }
                }

                // Example: with a limit of 20, level 35 starts blinking, while a level of 20 or
                // lower stops the service, because the check is strictly greater.
                if (batteryLevel > batteryLimit) {
                    // The camera2 setTorchMode call needs API 23, so older devices use the Camera
                    // API thread.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        blinkWithCamera();
                    } else {
                        if (cameraId != null) {
                            blinkWithTorch();
                        } else {
                            return;
                        }
                    }
                    // After one blink run the receiver is gone, so later battery changes and
                    // alerts no longer reach this service instance.
                    unregisterReceiver(batteryReceiver);
                } else {
                    unregisterReceiver(batteryReceiver);
                    stopForeground(true);
                    stopSelf();
                }
            } else {
                // A missing level extra counts as 20, which equals the default limit and so stops
                // the service.
                batteryLevel = intent.getIntExtra("level", 20);
                if (batteryLimit >= batteryLevel) {
                    unregisterReceiver(batteryReceiver);
                    stopForeground(true);
                    stopSelf();
                }
            }
        }
    };

    /** blink on call using the camera api, for devices below android 6.0 */
    private void blinkWithCamera() {
        Log.e("FlashOnCallForeground", "blinkFlashOnCallAfterMarshmallow");
        Thread cameraThread;
        flashOn = false;
        callEnded = false;

        // The thread is always created, but it is started only on the first request.
        cameraThread = new FlashOnCallCameraThread(this);
        // blinkStarted is never cleared in this class, so a second blink request on the same
        // instance stops the service instead of starting another thread.
        if (!blinkStarted) {
            blinkStarted = true;
            cameraThread.start();
        } else {
            unregisterReceiver(batteryReceiver);
            stopForeground(true);
            stopSelf();
        }
    }

    /** blink on call using the camera2 api, for android version 6.0 and above*/
    private void blinkWithTorch() {
        Log.e("FlashOnCallForeground", "blinkFlashOnCallAfterMarshmallow");
        Thread torchThread;
        flashOn = false;
        callEnded = false;

        torchThread = new FlashOnCallBlinkThread(this);
        if (!blinkStarted) {
            blinkStarted = true;
            torchThread.start();
        } else {
            unregisterReceiver(batteryReceiver);
            stopForeground(true);
            stopSelf();
        }
    }

    /** turn off flash for api level below android 6.0*/
    public void turnOffFlash() {
        // Requires camera and cameraParams to be non-null; this class assigns neither, and only
        // onDestroy releases the camera.
        cameraParams.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(cameraParams);
        camera.stopPreview();
        flashOn = false;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // ACTION_BATTERY_CHANGED is sticky, so registering delivers the current battery state to
        // the receiver right away.
        IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        filter.addAction("is_alert");
        registerReceiver(batteryReceiver, filter);
    }

    @Override
    public void onDestroy() {
        // Mirrors the two blink paths: on 6.0 and above the torch is switched off by id, and below
        // that the Camera is stopped and released so it can be opened again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (cameraId != null) {
                try {
                    cameraManager.setTorchMode(cameraId, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                cameraId = null;
            }
        } else {
            if (camera != null) {
                camera.stopPreview();
                camera.release();
                camera = null;
            }
        }

        // The receiver from onCreate may still be registered, e.g. after the no-camera return.
        try {
            unregisterReceiver(batteryReceiver);
        } catch (IllegalArgumentException e) {
            // Already unregistered after a blink run or a low battery.
        }
        stopForeground(true);
        super.onDestroy();
    }
}

/*
 * Reacts to phone state broadcasts for incoming calls. On ringing it checks the user's flash
 * settings against the current ringer mode and, when they match, asks FlashOnCallForegroundService
 * to blink, either by broadcasting "is_alert" to the running service or by starting the service
 * with that action. The idle and off-hook states only set the service's static callEnded flag,
 * which the service clears again whenever a blink starts.
 */
package com.smart.application.collection.mobilenumbertracker.belritec.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import app.util.FlashPrefs;
import app.util.ServiceUtils;

public class FlashBlinkingReceiver extends BroadcastReceiver {
    /**
     * Ringer mode mapped to 3 for silent, 2 for vibrate and 1 for normal; as a field it keeps its
     * value between calls on the same receiver instance.
     */
    public int ringerCode;
    public Context context;

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        // FlashPrefs is a lazily created shared singleton, built with the context of whichever
        // component needs it first.
        if (FlashPrefs.instance == null) {
            FlashPrefs.instance = new FlashPrefs(context);
        }
        FlashPrefs prefs = FlashPrefs.instance;

        String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        String action = intent.getAction();

        // Any other action is ignored, so only phone state changes reach the switch.
        if (action != null && action.equals(TelephonyManager.ACTION_PHONE_STATE_CHANGED)) {
            try {
                // If the intent has no state extra, switching on null throws a
                // NullPointerException, which the catch below prints and swallows.
                switch (state) {
                    case "IDLE": // TelephonyManager.EXTRA_STATE_IDLE
                        FlashOnCallForegroundService.callEnded = true;  // state is idle, mark the call as ended
                        break;
                    case "OFFHOOK": // TelephonyManager.EXTRA_STATE_OFFHOOK
                        FlashOnCallForegroundService.callEnded = true; // call was picked up, mark the call as ended
                        break;
                    case "RINGING": // TelephonyManager.EXTRA_STATE_RINGING
                        boolean flashOnCall = prefs.prefs.getBoolean("flash_on_call", true);
                        AudioManager audio = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
                        int ringerMode = audio.getRingerMode();  // get ringer mode
                        if (ringerMode == AudioManager.RINGER_MODE_SILENT) {
                            ringerCode = 3;
                        } else if (ringerMode == AudioManager.RINGER_MODE_VIBRATE) {
                            ringerCode = 2;
                        } else if (ringerMode == AudioManager.RINGER_MODE_NORMAL) {
                            ringerCode = 1;
                        }

                        boolean enableApp = prefs.prefs.getBoolean("app_enable", true); // check if app is enabled/disabled
                        boolean enableSilent = prefs.prefs.getBoolean("silent_mode", false); // check if silent mode is enabled/disabled
                        boolean enableNormal = prefs.prefs.getBoolean("normal_mode", true); // ringer_mode
                        boolean enableVibrate = prefs.prefs.getBoolean("vibrate_mode", false); // ringer_mode

                        // With the app disabled, onReceive ends here without touching the service.
                        if (!enableApp) {
                            return;
                        }

                        // Example with defaults: a normal ringer gives ringerCode 1, and
                        // normal_mode and flash_on_call are both true, so the flash runs; in
                        // vibrate mode vibrate_mode defaults to false, so nothing happens unless
                        // the user turned it on.
                        if (((ringerCode == 3 && enableSilent)
                                || (ringerCode == 1 && enableNormal)
                                || (ringerCode == 2 && enableVibrate))
                                && flashOnCall) {
                            // if service is already running then we can send broadcast to FlashOnCallForegroundService and blink on call or else we start the service with the "is_alert" action, which it passes on once its receiver is registered
                            if (ServiceUtils.isFlashServiceRunning(context)) {
                                Intent flashServiceIntent = new Intent();
                                flashServiceIntent.setAction("is_alert");
                                context.sendBroadcast(flashServiceIntent);
                            } else {
                                // From Android 8.0 a service started from the background must be
                                // started as a foreground service; the service then calls
                                // startForeground in onStartCommand.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                                    context.startForegroundService(new Intent(context, FlashOnCallForegroundService.class).setAction("is_alert"));
                                else
                                    context.startService(new Intent(context, FlashOnCallForegroundService.class).setAction("is_alert"));
                            }
                        }
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

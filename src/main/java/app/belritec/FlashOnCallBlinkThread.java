/*
 * Blinks the torch while a call is in progress, driven by the static callEnded flag on the
 * service. After flashCount flashes it keeps switching the torch off every flashDelay until the
 * call ends. It then turns the torch off, clears cameraId and blinkStarted, and registers the
 * service's batteryReceiver for battery changes and the is_alert action.
 */
package app.belritec;

import android.content.IntentFilter;
import android.util.Log;

import com.smart.application.collection.mobilenumbertracker.belritec.services.FlashOnCallForegroundService;

public class FlashOnCallBlinkThread extends Thread {

    public final FlashOnCallForegroundService service;

    public FlashOnCallBlinkThread(FlashOnCallForegroundService service) {
        this.service = service;
    }

    @Override
    public void run() {
        try {
            Log.e("FlashOnCallForeground", "Thread Started", null);
            // blinkStarted stays true for the whole call and is reset only in the cleanup after
            // the loop.
            this.service.blinkStarted = true;
            int count = 0;
            // Blink flashCount times, then keep the torch off until the call ends.
            while (!FlashOnCallForegroundService.callEnded) {
                if (count >= this.service.flashCount) {
                    this.service.flashOn = false;
                    this.service.cameraManager.setTorchMode(this.service.cameraId, false);
                    // Each idle pass switches the torch off again and checks callEnded once every
                    // flashDelay milliseconds.
                    Thread.sleep(this.service.flashDelay);
                } else if (!this.service.flashOn) {
                    this.service.cameraManager.setTorchMode(this.service.cameraId, true);
                    this.service.flashOn = true;
                    Thread.sleep(this.service.flashOnTime);
                    count++;
                } else {
                    this.service.cameraManager.setTorchMode(this.service.cameraId, false);
                    this.service.flashOn = false;
                    Thread.sleep(this.service.flashOffTime);
                }
            }
            // With a null cameraId, the torch reset, the flag reset and the receiver registration
            // are all skipped.
            if (this.service.cameraId != null) {
                this.service.cameraManager.setTorchMode(this.service.cameraId, false);
                this.service.cameraId = null;
                this.service.blinkStarted = false;
                IntentFilter intentFilter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
                intentFilter.addAction("is_alert");
                this.service.registerReceiver(this.service.batteryReceiver, intentFilter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

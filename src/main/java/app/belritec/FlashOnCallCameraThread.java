/*
 * Legacy Camera API variant of the call blink. It opens the camera if the service holds none,
 * flashes flashCount times while the static callEnded flag is false, then calls turnOffFlash every
 * flashDelay until the call ends. Afterwards it stops the preview, releases the camera, clears
 * blinkStarted and registers the service's batteryReceiver for battery changes and the is_alert
 * action.
 */
package app.belritec;

import android.content.IntentFilter;
import android.hardware.Camera;
import android.util.Log;

import com.smart.application.collection.mobilenumbertracker.belritec.services.FlashOnCallForegroundService;

import java.io.IOException;

public class FlashOnCallCameraThread extends Thread {

    public final FlashOnCallForegroundService service;

    public FlashOnCallCameraThread(FlashOnCallForegroundService service) {
        this.service = service;
    }

    @Override
    public void run() {
        try {
            Log.e("FlashOnCallForeground", "Thread Started", null);
            this.service.blinkStarted = true;
            if (this.service.camera == null) {
                this.service.camera = Camera.open();
                this.service.cameraParams = this.service.camera.getParameters();
                try {
                    // A null preview display is set before startPreview, and an IOException here
                    // is only logged.
                    this.service.camera.setPreviewDisplay(null);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                this.service.camera.startPreview();
            }
            // count advances only on on-periods, so flashCount 2, starting from off, gives on,
            // off, on, then off until callEnded.
            int count = 0;
            // Blink flashCount times, then keep the flash off until the call ends.
            while (!FlashOnCallForegroundService.callEnded) {
                if (count >= this.service.flashCount) {
                    this.service.turnOffFlash();
                    Thread.sleep(this.service.flashDelay);
                } else if (!this.service.flashOn) {
                    // The flash is turned on by setting torch mode in the cached parameters and
                    // pushing them back to the camera.
                    this.service.cameraParams.setFlashMode("torch");
                    this.service.camera.setParameters(this.service.cameraParams);
                    this.service.camera.startPreview();
                    this.service.flashOn = true;
                    Thread.sleep(this.service.flashOnTime);
                    count++;
                } else {
                    this.service.turnOffFlash();
                    Thread.sleep(this.service.flashOffTime);
                }
            }
            // If the camera was already released elsewhere, the reset of blinkStarted and the
            // receiver registration are skipped.
            if (this.service.camera != null) {
                this.service.camera.stopPreview();
                this.service.camera.release();
                this.service.camera = null;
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

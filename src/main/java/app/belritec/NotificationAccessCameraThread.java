/*
 * Blinks the flash through the legacy Camera API for a notification, flashing flashCount times
 * with smsFlashOnTime and smsFlashOffTime periods. It marks the service as blinking and opens the
 * camera if none is held. Afterwards it turns the flash off, stops the preview and releases the
 * camera. On any exception it still releases the camera and clears blinking.
 */
package app.belritec;

import android.hardware.Camera;
import android.util.Log;

import com.smart.application.collection.mobilenumbertracker.belritec.services.NotificationAccessAccessibilityService;

import java.io.IOException;

public class NotificationAccessCameraThread extends Thread {

    public final NotificationAccessAccessibilityService service;

    public NotificationAccessCameraThread(NotificationAccessAccessibilityService service) {
        this.service = service;
    }

    @Override
    public void run() {
        try {
            Log.e("NotificationAccess", "Thread Started", null);
            // blinking is cleared when the camera is released below, after the run or a failure.
            this.service.blinking = true;
            if (this.service.camera == null) {
                this.service.camera = Camera.open();
                this.service.cameraParams = this.service.camera.getParameters();
                try {
                    // A null preview display is set first, and an IOException is only logged so
                    // blinking continues.
                    this.service.camera.setPreviewDisplay(null);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                this.service.camera.startPreview();
            }
            int count = 0;
            // count rises only on on-periods, so flashCount 2, starting from off, gives on, off,
            // on, then the off call after the loop.
            while (count < this.service.flashCount) {
                if (!this.service.flashOn) {
                    this.service.cameraParams.setFlashMode("torch");
                    this.service.camera.setParameters(this.service.cameraParams);
                    this.service.camera.startPreview();
                    this.service.flashOn = true;
                    Thread.sleep(this.service.smsFlashOnTime);
                    count++;
                } else {
                    this.service.turnOffFlash();
                    Thread.sleep(this.service.smsFlashOffTime);
                }
            }
            this.service.turnOffFlash();
            if (this.service.camera != null) {
                this.service.camera.stopPreview();
                this.service.camera.release();
                this.service.camera = null;
                this.service.blinking = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Releasing the camera also ends its preview and flash, so other users can open it.
            if (this.service.camera != null) {
                this.service.camera.release();
                this.service.camera = null;
            }
            // blinking is cleared even when no camera was held, so a failure inside Camera.open
            // still resets it.
            this.service.blinking = false;
        }
    }
}

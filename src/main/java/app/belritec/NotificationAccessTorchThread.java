/*
 * Torch-mode variant of the notification blink. It sets blinking, then toggles
 * CameraManager.setTorchMode on the service's cameraId until flashCount on-periods have passed. It
 * then turns the torch off and clears cameraId and blinking.
 */
package app.belritec;

import android.util.Log;

import com.smart.application.collection.mobilenumbertracker.belritec.services.NotificationAccessAccessibilityService;

public class NotificationAccessTorchThread extends Thread {

    public final NotificationAccessAccessibilityService service;

    public NotificationAccessTorchThread(NotificationAccessAccessibilityService service) {
        this.service = service;
    }

    @Override
    public void run() {
        try {
            Log.e("NotificationAccess", "Thread Started", null);
            this.service.blinking = true;
            int count = 0;
            // Only on-periods increment count, so flashCount 3, starting from off, gives on, off,
            // on, off, on, then the off below.
            while (count < this.service.flashCount) {
                if (!this.service.flashOn) {
                    this.service.cameraManager.setTorchMode(this.service.cameraId, true);
                    this.service.flashOn = true;
                    Thread.sleep(this.service.smsFlashOnTime);
                    count++;
                } else {
                    this.service.cameraManager.setTorchMode(this.service.cameraId, false);
                    this.service.flashOn = false;
                    Thread.sleep(this.service.smsFlashOffTime);
                }
            }
            if (this.service.cameraId != null) {
                this.service.cameraManager.setTorchMode(this.service.cameraId, false);
                this.service.cameraId = null;
                this.service.blinking = false;
            }
        } catch (Exception e) {
            // On failure, blinking, cameraId and the torch state are left as they were when the
            // exception was thrown.
            e.printStackTrace();
        }
    }
}

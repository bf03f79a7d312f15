/*
 * Blinks the torch with CameraManager.setTorchMode on the service's cameraId, which needs no open
 * camera. It alternates on and off for flashCount on-periods, then turns the torch off and clears
 * cameraId.
 */
package app.belritec;

import android.hardware.camera2.CameraAccessException;

import com.smart.application.collection.mobilenumbertracker.belritec.services.MyAccessibilityService;

public class AccessibilityTorchThread extends Thread {

    public final MyAccessibilityService service;

    public AccessibilityTorchThread(MyAccessibilityService service) {
        this.service = service;
    }

    @Override
    public void run() {
        int count = 0;
        // With flashCount 2 and the torch off, the sequence is on, off, on, then the off after the
        // loop.
        while (count < this.service.flashCount) {
            try {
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
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure, including an interrupt during sleep, ends the thread at once,
                // without the final off step and without clearing cameraId.
                return;
            }
        }
        if (this.service.cameraId != null) {
            try {
                this.service.cameraManager.setTorchMode(this.service.cameraId, false);
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
            this.service.cameraId = null;
        }
    }
}

/*
 * Blinks the flash through the legacy Camera API for a notification. It opens the service's camera
 * if none is held, then alternates torch-on and off periods until flashCount flashes have been
 * shown. It then turns the flash off and releases the camera. All of this state lives in fields of
 * the service, which this thread reads and writes directly.
 */
package app.belritec;

import android.hardware.Camera;

import com.smart.application.collection.mobilenumbertracker.belritec.services.MyAccessibilityService;

import java.io.IOException;

public class AccessibilityCameraThread extends Thread {

    public final MyAccessibilityService service;

    public AccessibilityCameraThread(MyAccessibilityService service) {
        this.service = service;
    }

    @Override
    public void run() {
        try {
            if (this.service.camera == null) {
                this.service.camera = Camera.open();
                this.service.cameraParams = this.service.camera.getParameters();
                try {
                    // A null preview display is set before startPreview, and a failure here is
                    // only logged so the flash can still be tried.
                    this.service.camera.setPreviewDisplay(null);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                this.service.camera.startPreview();
            }
            int count = 0;
            // Only on-periods advance count, so flashCount 3, starting from off, gives on, off,
            // on, off, on, then the final off below.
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
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

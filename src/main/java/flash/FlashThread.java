package flash;

import android.hardware.Camera;

import com.smart.application.collection.mobilenumbertracker.belritec.FlashSettingActivity;

import java.io.IOException;

/**
 * The flash test below API 23, with the legacy Camera: numberOfFlashes on-phases, a pause of
 * flashDelay, and again, until stopRequested. Then the flash is turned off and the camera released.
 */
public class FlashThread extends Thread {

    public final FlashSettingActivity activity;

    public FlashThread(FlashSettingActivity activity) {
        this.activity = activity;
    }

    /**
     * A camera the activity already holds is reused without reopening it.
     */
    public void openCamera() {
        if (this.activity.camera == null) {
            this.activity.camera = Camera.open();
            this.activity.cameraParams = this.activity.camera.getParameters();
            try {
                this.activity.camera.setPreviewDisplay(null);
            } catch (IOException e) {
                e.printStackTrace();
            }
            this.activity.camera.startPreview();
        }
    }

    /**
     * Only on-phases count, as in startFlashing. A stop request ends the run early.
     */
    public void blink(int flashes) throws InterruptedException {
        int count = 0;
        while (count < flashes && !this.activity.stopRequested) {
            if (!this.activity.torchOn) {
                this.activity.turnOnFlash();
                Thread.sleep(this.activity.flashOnTime);
                count++;
            } else {
                this.activity.turnOffFlash();
                Thread.sleep(this.activity.flashOffTime);
            }
        }
    }

    @Override
    public void run() {
        try {
            openCamera();
            while (!this.activity.stopRequested) {
                blink(this.activity.numberOfFlashes);
                this.activity.turnOffFlash();
                Thread.sleep(this.activity.flashDelay);
            }
            this.activity.camera.release();
            this.activity.camera = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

package flash;

import com.smart.application.collection.mobilenumbertracker.belritec.FlashSettingActivity;

/**
 * The SMS flash test below API 23, with the legacy Camera: one run of smsNumberOfFlashes on-phases
 * with the SMS on and off times, which onClick puts in flashOnTime and flashOffTime, as
 * startSmsFlashing does, then release. Leaving the screen (stopRequested) ends it early.
 */
public class SmsFlashThread extends FlashThread {

    public SmsFlashThread(FlashSettingActivity activity) {
        super(activity);
    }

    @Override
    public void run() {
        try {
            openCamera();
            blink(this.activity.smsNumberOfFlashes);
            // The last phase is an on-phase, so the flash is turned off before release.
            this.activity.turnOffFlash();
            this.activity.camera.release();
            this.activity.camera = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

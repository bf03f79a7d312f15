package com.smart.application.collection.mobilenumbertracker.belritec;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import org.robolectric.shadows.ShadowCameraCharacteristics;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/** Gives Robolectric's CameraManager a back camera with a flash and records its torch switches. */
public final class TorchRecorder extends CameraManager.TorchCallback {
    public final List<Boolean> modes = new CopyOnWriteArrayList<>();

    public static TorchRecorder install(Context context) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        CameraManager cameraManager = context.getSystemService(CameraManager.class);
        shadowOf(cameraManager).addCamera("0", characteristics);
        TorchRecorder recorder = new TorchRecorder();
        cameraManager.registerTorchCallback(recorder, null);
        return recorder;
    }

    @Override
    public void onTorchModeChanged(String cameraId, boolean enabled) {
        modes.add(enabled);
    }

    /** Waits up to 5 s for the blink threads, which run on their own. */
    public static boolean waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
        }
        return condition.getAsBoolean();
    }

    public long onCount() {
        return modes.stream().filter(on -> on).count();
    }

    public boolean isOff() {
        return !modes.isEmpty() && !modes.get(modes.size() - 1);
    }

    /** True once the torch is off and nothing switches it for 200 ms: the blinking has ended. */
    public boolean settlesOff() throws InterruptedException {
        for (int i = 0; i < 25; i++) {
            int size = modes.size();
            Thread.sleep(200);
            if (size == modes.size()) {
                return isOff();
            }
        }
        return false;
    }
}

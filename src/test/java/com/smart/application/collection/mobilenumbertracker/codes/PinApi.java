package com.smart.application.collection.mobilenumbertracker.codes;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.smart.application.collection.mobilenumbertracker.R;

import java.net.URI;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import stubs.pinapi.PinApiServer;

/** Starts the PIN-code API replacement on the app's address, and waits for the screens' tasks. */
final class PinApi {
    private PinApi() {
    }

    static void start() throws Exception {
        String base = RuntimeEnvironment.getApplication().getString(R.string.pin_api_base);
        PinApiServer.start(URI.create(base).getPort());
    }

    /** Runs the main looper (frames included) until the background work has shown its result. */
    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue(done.getAsBoolean());
    }
}

package app.heartbeat.setup;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.h_2;

public class DetailedException extends Exception {
    /**
     * The only constructor that skips the h_2.f call on the message.
     */
    @Deprecated
    public DetailedException() {
    }

    public DetailedException(@RecentlyNonNull String message) {
        super(message);
        h_2.f(message, "Detail message must not be empty");
    }
}

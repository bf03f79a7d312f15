package app.heartbeat.setup;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.Preconditions;

public class DetailedException extends Exception {
    /**
     * The only constructor that skips the Preconditions.checkNotEmpty call on the message.
     */
    @Deprecated
    public DetailedException() {
    }

    public DetailedException(@RecentlyNonNull String message) {
        super(message);
        Preconditions.checkNotEmpty(message, "Detail message must not be empty");
    }
}

/*
 * Describes a service state by name and integer code, with a two-value ready flag.
 */
package app.state;

import androidx.annotation.RecentlyNonNull;

public interface ServiceState {

    @RecentlyNonNull String getName();

    int getCode();

    enum ReadyState {
        @RecentlyNonNull NOT_READY,

        @RecentlyNonNull READY;
    }
}

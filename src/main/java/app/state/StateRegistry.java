package app.state;

import androidx.annotation.RecentlyNonNull;

import java.util.Map;

/**
 * Gives access to the known {@link ServiceState}s, keyed by name.
 */
public interface StateRegistry {
    /**
     * Keys are state names; the annotation marks the returned map as non-null.
     */
    @RecentlyNonNull Map<String, ServiceState> getStates();
}

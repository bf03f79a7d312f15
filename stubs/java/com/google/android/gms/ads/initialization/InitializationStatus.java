// Stand-in for the Google Mobile Ads SDK's InitializationStatus: the status of each adapter by name; it is the app's StateRegistry.
package com.google.android.gms.ads.initialization;

import java.util.Collections;
import java.util.Map;

import app.state.ServiceState;
import app.state.StateRegistry;

public class InitializationStatus implements StateRegistry {
    private final Map<String, AdapterStatus> statuses;

    public InitializationStatus(Map<String, AdapterStatus> statuses) {
        this.statuses = statuses;
    }

    public Map<String, AdapterStatus> getAdapterStatusMap() {
        return statuses;
    }

    @Override
    public Map<String, ServiceState> getStates() {
        return Collections.unmodifiableMap(statuses);
    }
}

// Stand-in for the Google Mobile Ads SDK's AdapterStatus: one mediation adapter's description and latency; it is the app's ServiceState.
package com.google.android.gms.ads.initialization;

import app.state.ServiceState;

public class AdapterStatus implements ServiceState {
    private final String description;
    private final int latency;

    public AdapterStatus(String description, int latency) {
        this.description = description;
        this.latency = latency;
    }

    public String getDescription() {
        return description;
    }

    public int getLatency() {
        return latency;
    }

    @Override
    public String getName() {
        return description;
    }

    @Override
    public int getCode() {
        return latency;
    }
}

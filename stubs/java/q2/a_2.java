// Stand-in for the Google Mobile Ads SDK's AdapterStatus (q2.a_2): one mediation adapter's description and latency; it is the app's ServiceState.
package q2;

import app.state.ServiceState;

public class a_2 implements ServiceState {
    private final String description;
    private final int latency;

    public a_2(String description, int latency) {
        this.description = description;
        this.latency = latency;
    }

    public String a() {
        return description;
    }

    public int b() {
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

package app.click;

import android.util.Log;

import java.util.Map;

/**
 * Stateless shared instance; it only logs, one debug line per map entry, and an empty map logs
 * nothing.
 */
public final class AdapterStatusLogger implements q2.c_2 {
    public static final AdapterStatusLogger INSTANCE = new AdapterStatusLogger();

    @Override
    public final void a(q2.b_2 initializationStatus) {
        Map<String, q2.a_2> states = initializationStatus.l();
        for (String key : states.keySet()) {
            q2.a_2 adapterStatus = states.get(key);
            Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", key, adapterStatus.a(), adapterStatus.b()));
        }
    }
}

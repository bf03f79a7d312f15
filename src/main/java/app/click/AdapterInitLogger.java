package app.click;

import android.util.Log;

import java.util.Map;

/**
 * Same logging as AdapterStatusLogger, kept as a separate stateless shared instance; an empty map
 * logs nothing.
 */
public final class AdapterInitLogger implements q2.c_2 {
    public static final AdapterInitLogger INSTANCE = new AdapterInitLogger();

    @Override
    public final void a(q2.b_2 initializationStatus) {
        Map<String, q2.a_2> states = initializationStatus.l();
        for (String key : states.keySet()) {
            q2.a_2 adapterStatus = states.get(key);
            Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", key, adapterStatus.a(), adapterStatus.b()));
        }
    }
}

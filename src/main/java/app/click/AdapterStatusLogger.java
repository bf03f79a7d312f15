/*
 * Writes a debug line under the MyApp tag for each adapter in the status map given when ads
 * initialization finishes, with its name, description and latency.
 */
package app.click;

import android.util.Log;

import java.util.Map;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdapterStatusLogger implements OnInitializationCompleteListener {
    /**
     * Stateless, so this single instance can be passed to every initialization call.
     */
    public static final AdapterStatusLogger INSTANCE = new AdapterStatusLogger();

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        Map<String, AdapterStatus> states = initializationStatus.getAdapterStatusMap();
        for (String key : states.keySet()) {
            AdapterStatus adapterStatus = states.get(key);
            // Each key is looked up again in the map to get its status. With no adapters, the loop
            // body never runs.
            Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", key, adapterStatus.getDescription(), adapterStatus.getLatency()));
        }
    }
}

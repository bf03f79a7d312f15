/*
 * Logs each ad adapter once mobile ads initialization completes, one debug line under the MyApp
 * tag with the adapter's name, description and latency.
 */
package app.click;

import android.util.Log;

import java.util.Map;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdapterInitLogger implements OnInitializationCompleteListener {
    /**
     * One shared instance is enough, since the class holds no state.
     */
    public static final AdapterInitLogger INSTANCE = new AdapterInitLogger();

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        Map<String, AdapterStatus> states = initializationStatus.getAdapterStatusMap();
        for (String key : states.keySet()) {
            AdapterStatus adapterStatus = states.get(key);
            // The latency goes in through %d as a whole number. An empty adapter map logs nothing.
            Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", key, adapterStatus.getDescription(), adapterStatus.getLatency()));
        }
    }
}

// Stand-in for Firebase components' ComponentRuntime (registry.RegistryHost): the app's components by class; initState is the runtime's class-load marker.
package registry;

import java.util.HashMap;
import java.util.Map;

public class RegistryHost implements x5.d_2 {
    public static int initState;

    private final Map<Class<?>, Object> components = new HashMap<>();

    public synchronized void put(Class<?> type, Object component) {
        components.put(type, component);
    }

    @Override
    public synchronized <T> T a(Class<T> type) {
        return type.cast(components.get(type));
    }
}

// Stand-in for Firebase components' ComponentRuntime (registry.RegistryHost): the app's components by class; initState is the runtime's class-load marker.
package registry;

import com.google.firebase.components.ComponentContainer;

import java.util.HashMap;
import java.util.Map;

public class RegistryHost implements ComponentContainer {
    public static int initState;

    private final Map<Class<?>, Object> components = new HashMap<>();

    public synchronized void put(Class<?> type, Object component) {
        components.put(type, component);
    }

    @Override
    public synchronized <T> T get(Class<T> type) {
        return type.cast(components.get(type));
    }
}

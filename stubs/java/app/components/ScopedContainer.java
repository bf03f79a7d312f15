// Stand-in for Firebase components' RestrictedComponentContainer under its readable name (app.components.ScopedContainer): get(Class) and getSet(Class) over a component map.
package app.components;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class ScopedContainer implements InstanceContainer {
    private final Map<Class<?>, Object> components;

    public ScopedContainer(Map<Class<?>, Object> components) {
        this.components = components;
    }

    public <T> T get(Class<T> type) {
        return type.cast(components.get(type));
    }

    public <T> Set<T> getSet(Class<T> type) {
        T value = get(type);
        return value == null ? Collections.<T>emptySet() : Collections.singleton(value);
    }
}

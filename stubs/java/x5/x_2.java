// Stand-in for Firebase components' RestrictedComponentContainer (x5.x_2): a container seen by one component factory, with a(Class) get and b(Class) setOf.
package x5;

import java.util.Collections;
import java.util.Set;

public class x_2 implements d_2 {
    private final d_2 container;

    public x_2(d_2 container) {
        this.container = container;
    }

    @Override
    public <T> T a(Class<T> type) {
        return container.a(type);
    }

    public <T> Set<T> b(Class<T> type) {
        T value = container.a(type);
        return value == null ? Collections.<T>emptySet() : Collections.singleton(value);
    }
}

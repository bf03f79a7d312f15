// Stand-in for Firebase components' RestrictedComponentContainer under its readable name (app.components.ScopedContainer): x5.x_2 with get(Class) and getSet(Class).
package app.components;

import java.util.Set;

public class ScopedContainer extends x5.x_2 implements InstanceContainer {
    public ScopedContainer(x5.d_2 container) {
        super(container);
    }

    public <T> T get(Class<T> type) {
        return a(type);
    }

    public <T> Set<T> getSet(Class<T> type) {
        return b(type);
    }
}

// Stand-in for Firebase components' empty provider (registry.NoSource): INSTANCE stands for "no value yet".
package registry;

import supply.Source;

public final class NoSource implements Source {
    public static final NoSource INSTANCE = new NoSource();

    @Override
    public Object get() {
        return null;
    }
}

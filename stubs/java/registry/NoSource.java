// Stand-in for Firebase components' empty provider (registry.NoSource): INSTANCE stands for "no value yet".
package registry;

import com.google.firebase.inject.Provider;

public final class NoSource implements Provider {
    public static final NoSource INSTANCE = new NoSource();

    @Override
    public Object get() {
        return null;
    }
}

// Stand-in for Firebase components' OptionalProvider (registry.OptionalValue): its source (NoSource.INSTANCE until provided) and the handler waiting for it.
package registry;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public class OptionalValue {
    public Provider source = NoSource.INSTANCE;
    public Deferred.DeferredHandler handler;
}

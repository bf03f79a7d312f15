// Stand-in for Firebase components' OptionalProvider (components.OptionalValueProvider): DEFAULT_HANDLER does nothing with the value.
package components;

import com.google.firebase.inject.Deferred;

public final class OptionalValueProvider {
    public static final Deferred.DeferredHandler<Object> DEFAULT_HANDLER = provider -> {
    };
}

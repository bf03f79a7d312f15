// Stand-in for Firebase components' OptionalProvider (components.OptionalValueProvider): DEFAULT_HANDLER does nothing with the value.
package components;

import deferred.DeferredValue;

public final class OptionalValueProvider {
    public static final DeferredValue.Handler<Object> DEFAULT_HANDLER = provider -> {
    };
}

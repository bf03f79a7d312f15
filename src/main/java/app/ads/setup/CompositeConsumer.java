package app.ads.setup;

import deferred.DeferredValue;
import deferred.ValueProvider;

/**
 * Passes the same provider to both handlers, first then second. If the first one throws, the
 * second never runs.
 */
public final class CompositeConsumer implements DeferredValue.Handler {
    public final Object first;
    public final Object second;

    /**
     * The handlers are stored as Object and cast back to Handler on every call.
     */
    public CompositeConsumer(DeferredValue.Handler first, DeferredValue.Handler second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void handle(ValueProvider provider) {
        DeferredValue.Handler firstHandler = (DeferredValue.Handler) this.first;
        DeferredValue.Handler secondHandler = (DeferredValue.Handler) this.second;
        firstHandler.handle(provider);
        secondHandler.handle(provider);
    }
}

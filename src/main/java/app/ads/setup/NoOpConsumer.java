package app.ads.setup;

import deferred.DeferredValue;
import deferred.ValueProvider;

/**
 * The constructor argument is not stored, so ONE and ZERO behave the same and both ignore the
 * provider.
 */
public final class NoOpConsumer implements DeferredValue.Handler {
    public static final NoOpConsumer ONE = new NoOpConsumer(1);
    public static final NoOpConsumer ZERO = new NoOpConsumer(0);

    public NoOpConsumer(int i) {
    }

    @Override
    public final void handle(ValueProvider provider) {
    }
}

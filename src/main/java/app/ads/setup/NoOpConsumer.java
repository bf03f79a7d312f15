/*
 * A deferred handler that ignores every provider it is given. ONE and ZERO behave the same,
 * because the constructor discards its argument.
 */
package app.ads.setup;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class NoOpConsumer implements Deferred.DeferredHandler {
    public static final NoOpConsumer ONE = new NoOpConsumer(1);
    public static final NoOpConsumer ZERO = new NoOpConsumer(0);

    public NoOpConsumer(int i) {
    }

    @Override
    public final void handle(Provider provider) {
    }
}

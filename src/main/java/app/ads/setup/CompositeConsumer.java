/*
 * Combines two deferred handlers into one, so a single handle call passes the same provider to the
 * first handler and then to the second.
 */
package app.ads.setup;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class CompositeConsumer implements Deferred.DeferredHandler {
    public final Object first;
    public final Object second;

    public CompositeConsumer(Deferred.DeferredHandler first, Deferred.DeferredHandler second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void handle(Provider provider) {
        Deferred.DeferredHandler firstHandler = (Deferred.DeferredHandler) this.first;
        Deferred.DeferredHandler secondHandler = (Deferred.DeferredHandler) this.second;
        // The handlers run in this order, so if the first one throws, the second is never called.
        firstHandler.handle(provider);
        secondHandler.handle(provider);
    }
}

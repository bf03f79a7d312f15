/*
 * Runs one deferred action chosen by type. Type 1 supplies a provider to an OptionalValue once:
 * under the object's lock it takes and clears the pending handler and installs the source, then
 * calls the handler with that source. Type 2, or any value without its own case, passes the
 * message to the receiver's handle method. Type 0 expects a CursorQuery and logs its SQL with an
 * empty list.
 */
package app.ads.setup;

import java.util.Collections;

import messaging.MessageChannel;
import registry.NoSource;
import registry.OptionalValue;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class ProviderTask implements Runnable {
    public final int type;

    public ProviderTask(MessageChannel.Receiver receiver, String message) {
        type = 2;
        target = receiver;
        arg = message;
    }

    public ProviderTask(OptionalValue optionalValue, Provider source) {
        type = 1;
        target = optionalValue;
        arg = source;
    }

    public final Object target;
    public final Object arg;
    public final void run() {
        switch (type) {
            case 1:
                OptionalValue optionalValue = (OptionalValue) target;
                Provider source = (Provider) arg;
                // A second call fails because the first one replaces NoSource.INSTANCE with the
                // given source.
                if (optionalValue.source != NoSource.INSTANCE) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                Deferred.DeferredHandler handler = null;
                synchronized (optionalValue) {
                    handler = optionalValue.handler;
                    optionalValue.handler = null;
                    optionalValue.source = source;
                }
                // The handler is called after the lock is released, so its code does not run while
                // holding optionalValue's monitor.
                handler.handle(source);
                return;
            case 0:
                CursorQuery cursorQuery = (CursorQuery) target;
                String sql = (String) arg;
                cursorQuery.db.logQuery(sql, Collections.emptyList());
                return;
            default:
                ((MessageChannel.Receiver) target).handle((String) arg);
        }
    }
}

/*
 * Holds one deferred action chosen by type. Type 1 adds a provider to a LazyValueSet: it stores
 * the provider itself while values is null, and the provider's resolved value once values exists.
 * Type 2, or any value without its own case, passes the message to the receiver's handleAlternate.
 * Type 0 expects a CursorQuery and logs the SQL with an empty argument list.
 */
package app.ads.setup;

import java.util.ArrayList;
import java.util.Set;

import messaging.MessageChannel;
import registry.LazyValueSet;

import com.google.firebase.inject.Provider;

/** Deferred action; {@code type} selects how {@code target} and {@code arg} are used. */
public final class CallbackTask implements Runnable {
    public final int type;

    public CallbackTask(MessageChannel.Receiver receiver, String message) {
        type = 2;
        target = receiver;
        arg = message;
    }

    public CallbackTask(LazyValueSet lazySet, Provider source) {
        type = 1;
        target = lazySet;
        arg = source;
    }

    public final Object target;
    public final Object arg;
    public final void run() {
        switch (type) {
            case 1:
                LazyValueSet lazySet = (LazyValueSet) target;
                Provider source = (Provider) arg;
                Object value = source;
                // The null check on values and the add happen under one lock on the set. Code that
                // also locks the set cannot build values between the two steps.
                synchronized (lazySet) {
                    // Before the values are resolved the source itself is kept; afterwards its value is added.
                    Set set;
                    if (lazySet.values == null) {
                        set = lazySet.sources;
                    } else {
                        set = lazySet.values;
                        value = source.get();
                    }
                    set.add(value);
                }
                return;
            case 0:
                CursorQuery cursorQuery = (CursorQuery) target;
                String sql = (String) arg;
                cursorQuery.db.logQuery(sql, new ArrayList<>(0));
                return;
            default:
                ((MessageChannel.Receiver) target).handleAlternate((String) arg);
        }
    }
}

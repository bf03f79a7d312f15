// Stand-in for Firebase inject's Deferred: a value that may come later; its DeferredHandler is told when it does.
package com.google.firebase.inject;

public interface Deferred<T> {
    interface DeferredHandler<T> {
        void handle(Provider<T> provider);
    }
}

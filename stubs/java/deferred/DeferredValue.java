// Stand-in for Firebase inject's Deferred under its readable name (deferred.DeferredValue): Handler is told when the value comes.
package deferred;

public interface DeferredValue<T> {
    interface Handler<T> {
        void handle(ValueProvider<T> provider);
    }
}

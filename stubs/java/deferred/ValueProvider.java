// Stand-in for Firebase inject's Provider under its readable name (deferred.ValueProvider): get() hands out a value.
package deferred;

public interface ValueProvider<T> {
    T get();
}

// Stand-in for Firebase inject's Deferred under its readable name (supply.Pending): Handler is told onReady when the value comes.
package supply;

public interface Pending {
    interface Handler {
        void onReady(Source source);
    }
}

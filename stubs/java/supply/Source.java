// Stand-in for Firebase inject's Provider under its readable name (supply.Source): get() hands out a value.
package supply;

public interface Source {
    Object get();
}

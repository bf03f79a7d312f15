// Stand-in for Firebase components' ComponentContainer (x5.d_2): hands out a component by its class.
package x5;

public interface d_2 {
    <T> T a(Class<T> type);
}

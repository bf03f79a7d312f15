// Stand-in for Firebase inject's Provider (q6.b_2): get() hands out a value.
package q6;

public interface b_2<T> {
    T get();
}

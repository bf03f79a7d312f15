// Stand-in for Firebase inject's Deferred (q6.a_2): a value that may come later; a_3 is the handler told when it does.
package q6;

public interface a_2<T> {
    interface a_3<T> {
        void c(b_2<T> provider);
    }
}

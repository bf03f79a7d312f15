// Stand-in for Play services Tasks' success-listener completion (b4.p_2): lock b guards listener c, told f(result) once the task succeeds.
package b4;

public class p_2 {
    /** OnSuccessListener: f(result) is onSuccess. */
    public interface Listener {
        void f(Object result);
    }

    public final Object b = new Object();
    public Listener c;

    public p_2(Listener listener) {
        this.c = listener;
    }
}

// Stand-in for Play services Tasks' OnCompleteListener (b4.d_2): b(Task) is onComplete.
package b4;

public interface d_2<TResult> {
    void b(h_2<TResult> task);
}

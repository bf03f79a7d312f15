// Stand-in for Play Core's TaskCompletionSource (n5.j_2): field a is the task it completes.
package n5;

public final class j_2<T> {
    public final m_2<T> a = new m_2<>();
}

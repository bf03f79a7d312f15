// Stand-in for Play Core's OnCompleteListener (n5.a_2): told when a task is complete.
package n5;

public interface a_2 {
    void a(m_2 task);
}

// Stand-in for Play Core's Tasks (n5.f_2): b makes a task that has already failed.
package n5;

public final class f_2 {
    public static m_2 b(Exception exception) {
        m_2 task = new m_2<>();
        task.e(exception);
        return task;
    }
}

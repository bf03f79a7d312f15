// Stand-in for Play services Tasks' Task (b4.h_2): h() is getResult; it is also the Task under its readable name app.tasks.PendingTask.
package b4;

public abstract class h_2<TResult> implements app.tasks.PendingTask<TResult> {
    public abstract TResult h();
}

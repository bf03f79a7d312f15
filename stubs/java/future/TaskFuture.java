// Stand-in for a library-internal pending value (future.TaskFuture): its ResultListener hears the value once it is there.
package future;

public interface TaskFuture<T> {
    interface ResultListener {
        void onResult(TaskResult result);
    }
}

// Stand-in for a library-internal result holder (future.TaskResult): get() gives the value a TaskFuture produced.
package future;

public interface TaskResult {
    Object get();
}

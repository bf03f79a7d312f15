// Stand-in for Firebase components' OptionalProvider (runner.TaskRunner): submit is whenAvailable; nothing provides a value here, so no handler is ever told.
package runner;

import deferred.DeferredValue;
import future.TaskFuture;

public class TaskRunner<T> implements TaskFuture<T>, DeferredValue<T>, q6.a_2<T> {
    public void submit(DeferredValue.Handler<T> handler) {
    }

    public void submit(TaskFuture.ResultListener listener) {
    }

    public void submit(q6.a_2.a_3<T> handler) {
    }
}

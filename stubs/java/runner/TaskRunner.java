// Stand-in for Firebase components' OptionalProvider (runner.TaskRunner): submit is whenAvailable; nothing provides a value here, so no handler is ever told.
package runner;

import com.google.firebase.inject.Deferred;

import future.TaskFuture;

public class TaskRunner<T> implements TaskFuture<T>, Deferred<T> {
    public void submit(Deferred.DeferredHandler<T> handler) {
    }

    public void submit(TaskFuture.ResultListener listener) {
    }
}

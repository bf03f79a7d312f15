// Stand-in for Play services Tasks' task implementation (b4.t_2): completes once; l(Executor, OnCompleteListener) is addOnCompleteListener.
package b4;

import app.tasks.PendingTask;
import tasks.FailureListener;
import tasks.SuccessListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class t_2<TResult> extends h_2<TResult> {
    private final Object lock = new Object();
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private TResult result;
    private Exception exception;

    public h_2<TResult> l(Executor executor, d_2<TResult> listener) {
        Runnable call = () -> executor.execute(() -> listener.b(this));
        synchronized (lock) {
            if (!complete) {
                waiting.add(call);
                return this;
            }
        }
        call.run();
        return this;
    }

    /** addOnSuccessListener: told the result on the main thread once the task succeeds. */
    @Override
    public PendingTask<TResult> addOnSuccessListener(SuccessListener listener) {
        l(j_2.a, task -> {
            if (exception == null) {
                listener.onSuccess(result);
            }
        });
        return this;
    }

    /** addOnFailureListener: told the failure on the main thread once the task fails. */
    @Override
    public PendingTask<TResult> addOnFailureListener(FailureListener listener) {
        l(j_2.a, task -> {
            if (exception != null) {
                listener.onFailure(exception);
            }
        });
        return this;
    }

    /** getResult(): the result, or the failure rethrown; a task not yet complete throws IllegalStateException. */
    @Override
    public TResult h() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    void complete(TResult result, Exception exception) {
        List<Runnable> calls;
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            this.complete = true;
            this.result = result;
            this.exception = exception;
            calls = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable call : calls) {
            call.run();
        }
    }
}

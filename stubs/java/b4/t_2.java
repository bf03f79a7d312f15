// Stand-in for Play services Tasks' internal task implementation (b4.t_2): completes once; addOnCompleteListener(Executor, OnCompleteListener) adds a listener.
package b4;

import java.util.ArrayList;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import java.util.List;
import java.util.concurrent.Executor;

public class t_2<TResult> extends Task<TResult> {
    private final Object lock = new Object();
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private TResult result;
    private Exception exception;

    public Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener) {
        Runnable call = () -> executor.execute(() -> listener.onComplete(this));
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
    public Task<TResult> addOnSuccessListener(OnSuccessListener listener) {
        addOnCompleteListener(TaskExecutors.MAIN_THREAD, task -> {
            if (exception == null) {
                listener.onSuccess(result);
            }
        });
        return this;
    }

    /** addOnFailureListener: told the failure on the main thread once the task fails. */
    @Override
    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        addOnCompleteListener(TaskExecutors.MAIN_THREAD, task -> {
            if (exception != null) {
                listener.onFailure(exception);
            }
        });
        return this;
    }

    /** getResult(): the result, or the failure rethrown; a task not yet complete throws IllegalStateException. */
    @Override
    public TResult getResult() {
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

    public void complete(TResult result, Exception exception) {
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

// Stand-in for Play Core's Task, concrete as the library's internal task class is: completes once, listeners run on the main thread; e fails it, f sets its result (internal, no public names).
package com.google.android.play.core.tasks;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.TaskExecutors;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class Task<T> {
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    /** addOnCompleteListener, on the main thread. */
    public synchronized Task<T> addOnCompleteListener(final OnCompleteListener listener) {
        return whenComplete(TaskExecutors.MAIN_THREAD, new Runnable() {
            @Override
            public void run() {
                listener.onComplete(Task.this);
            }
        });
    }

    /** addOnSuccessListener on the given executor; a failed task never calls it. */
    public synchronized Task<T> addOnSuccessListener(Executor executor, final OnSuccessListener listener) {
        return whenComplete(executor, new Runnable() {
            @Override
            public void run() {
                if (isSuccessful()) {
                    listener.onSuccess(getResult());
                }
            }
        });
    }

    /** getResult. */
    public synchronized T getResult() {
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    /** isSuccessful. */
    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    /** Fails the task. */
    public void e(Exception failure) {
        finish(null, failure);
    }

    /** Sets the result. */
    public void f(T value) {
        finish(value, null);
    }

    private Task<T> whenComplete(final Executor executor, final Runnable call) {
        Runnable post = new Runnable() {
            @Override
            public void run() {
                executor.execute(call);
            }
        };
        if (complete) {
            post.run();
        } else {
            pending.add(post);
        }
        return this;
    }

    private void finish(T value, Exception failure) {
        List<Runnable> calls;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = failure;
            calls = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable call : calls) {
            call.run();
        }
    }
}

// Stand-in for Play Core's Task (n5.m_2): completes once; listeners run on the main thread.
package n5;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class m_2<T> {
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    /** addOnCompleteListener, on the main thread. */
    public synchronized m_2<T> a(final a_2 listener) {
        return whenComplete(e_2.a, new Runnable() {
            @Override
            public void run() {
                listener.a(m_2.this);
            }
        });
    }

    /** addOnSuccessListener on the given executor; a failed task never calls it. */
    public synchronized m_2<T> b(Executor executor, final c_2 listener) {
        return whenComplete(executor, new Runnable() {
            @Override
            public void run() {
                if (d()) {
                    listener.f(c());
                }
            }
        });
    }

    /** getResult. */
    public synchronized T c() {
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    /** isSuccessful. */
    public synchronized boolean d() {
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

    private m_2<T> whenComplete(final Executor executor, final Runnable call) {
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

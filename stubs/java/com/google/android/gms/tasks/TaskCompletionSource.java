// Stand-in for Play services Tasks' TaskCompletionSource: its task (a, the library's internal task) completes with setResult or setException.
package com.google.android.gms.tasks;

import b4.t_2;

public class TaskCompletionSource<TResult> {
    public final t_2<TResult> a = new t_2<>();

    public void setResult(TResult result) {
        a.complete(result, null);
    }

    public void setException(Exception exception) {
        a.complete(null, exception);
    }
}

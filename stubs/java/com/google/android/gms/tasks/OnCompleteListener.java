// Stand-in for Play services Tasks' OnCompleteListener: onComplete(Task) is told when the task completes.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}

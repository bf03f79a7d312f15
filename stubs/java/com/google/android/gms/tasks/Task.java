// Stand-in for Play services Tasks' Task: getResult, and success and failure listeners, chained.
package com.google.android.gms.tasks;

public abstract class Task<TResult> {
    public abstract TResult getResult();

    public abstract Task<TResult> addOnSuccessListener(OnSuccessListener listener);

    public abstract Task<TResult> addOnFailureListener(OnFailureListener listener);
}

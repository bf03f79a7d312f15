// Stand-in for Play services Tasks' Task under a readable name (app.tasks.PendingTask): success and failure listeners, chained.
package app.tasks;

import tasks.FailureListener;
import tasks.SuccessListener;

public interface PendingTask<T> {
    PendingTask<T> addOnSuccessListener(SuccessListener listener);

    PendingTask<T> addOnFailureListener(FailureListener listener);
}

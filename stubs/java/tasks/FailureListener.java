// Stand-in for Play services Tasks' OnFailureListener under its readable name (tasks.FailureListener).
package tasks;

public interface FailureListener {
    void onFailure(Exception exception);
}

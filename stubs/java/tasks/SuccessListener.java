// Stand-in for Play services Tasks' OnSuccessListener under its readable name (tasks.SuccessListener).
package tasks;

public interface SuccessListener {
    void onSuccess(Object result);
}

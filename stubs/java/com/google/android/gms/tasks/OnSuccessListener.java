// Stand-in for Play services Tasks' OnSuccessListener: onSuccess(result) is handed the result of a successful task.
package com.google.android.gms.tasks;

public interface OnSuccessListener {
    void onSuccess(Object result);
}

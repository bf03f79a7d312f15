// Stand-in for Play services Tasks' OnFailureListener: onFailure(exception) is handed the failure.
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception exception);
}

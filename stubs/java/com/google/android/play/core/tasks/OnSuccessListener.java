// Stand-in for Play Core's OnSuccessListener: onSuccess(result) is handed the result of a successful task.
package com.google.android.play.core.tasks;

public interface OnSuccessListener {
    void onSuccess(Object result);
}

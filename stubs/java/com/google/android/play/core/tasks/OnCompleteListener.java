// Stand-in for Play Core's OnCompleteListener: onComplete(Task) is told when a task is complete.
package com.google.android.play.core.tasks;

public interface OnCompleteListener {
    void onComplete(Task task);
}

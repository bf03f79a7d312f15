// Stand-in for Play Core's Tasks: b (the library's internal factory, no public name) makes a task that has already failed.
package com.google.android.play.core.tasks;

public final class Tasks {
    public static Task b(Exception exception) {
        Task task = new Task<>();
        task.e(exception);
        return task;
    }
}

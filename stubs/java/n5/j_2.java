// Stand-in for Play Core's internal task completion source (n5.j_2, no public name): field a is the task it completes.
package n5;

import com.google.android.play.core.tasks.Task;

public final class j_2<T> {
    public final Task<T> a = new Task<>();
}

// Stand-in for Firebase Realtime Database's internal get() request (d6.r_2): runs on the repo's run loop, reads the reference's node and completes the task with its snapshot.
package d6;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;

public class r_2 implements Runnable {
    private final Repo repo;
    private final DatabaseReference reference;
    private final TaskCompletionSource<DataSnapshot> source;

    public r_2(Repo repo, DatabaseReference reference, TaskCompletionSource<DataSnapshot> source) {
        this.repo = repo;
        this.reference = reference;
        this.source = source;
    }

    @Override
    public void run() {
        try {
            Path path = reference.getPath();
            Object value = repo.read(path);
            String key = path.isEmpty() ? null : path.segments().get(path.segments().size() - 1);
            source.setResult(new DataSnapshot(key, value));
        } catch (Exception e) {
            source.setException(new DatabaseException("Failed to get value of " + reference.getPath() + ": " + e.getMessage(), e));
        }
    }
}

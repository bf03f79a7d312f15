// Stand-in for Firebase Realtime Database's get() request (d6.r_2): runs on the repo's run loop, reads the reference's node and completes the task with its snapshot.
package d6;

public class r_2 implements Runnable {
    private final j_2 repo;
    private final y5.d_2 reference;
    private final b4.i_2<y5.a_2> source;

    public r_2(j_2 repo, y5.d_2 reference, b4.i_2<y5.a_2> source) {
        this.repo = repo;
        this.reference = reference;
        this.source = source;
    }

    @Override
    public void run() {
        try {
            g_2 path = reference.path();
            Object value = repo.read(path);
            String key = path.isEmpty() ? null : path.segments().get(path.segments().size() - 1);
            source.setResult(new y5.a_2(key, value));
        } catch (Exception e) {
            source.setException(new y5.c_2("Failed to get value of " + reference.path() + ": " + e.getMessage(), e));
        }
    }
}

// Stand-in for Firebase Realtime Database's get() request (d6.r_2): runs on the repo's run loop, reads the reference's node and completes the task with its snapshot.
package d6;

public class r_2 implements Runnable {
    public final j_2 repo;
    public final y5.d_2 reference;
    public final b4.i_2<y5.a_2> source;

    public r_2(j_2 repo, y5.d_2 reference, b4.i_2<y5.a_2> source) {
        this.repo = repo;
        this.reference = reference;
        this.source = source;
    }

    @Override
    public void run() {
        try {
            Object value = repo.read(reference.b);
            String key = reference.b.isEmpty() ? null : reference.b.segments().get(reference.b.segments().size() - 1);
            source.setResult(new y5.a_2(key, value));
        } catch (Exception e) {
            source.setException(new y5.c_2("Failed to get value of " + reference.b + ": " + e.getMessage(), e));
        }
    }
}

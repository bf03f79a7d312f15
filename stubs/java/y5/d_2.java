// Stand-in for Firebase Realtime Database's DatabaseReference (y5.d_2): a repo and a path in it.
package y5;

public class d_2 {
    private final d6.j_2 repo;
    private final d6.g_2 path;

    public d_2(d6.j_2 repo, d6.g_2 path) {
        this.repo = repo;
        this.path = path;
    }

    public d6.g_2 path() {
        return path;
    }
}

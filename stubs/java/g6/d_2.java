// Stand-in for Firebase Realtime Database's ParsedUrl (g6.d_2): the database address (a) and the path (b) of a database URL.
package g6;

public class d_2 {
    public final d6.RepoInfo a;
    public final d6.g_2 b;

    public d_2(d6.RepoInfo repoInfo, d6.g_2 path) {
        this.a = repoInfo;
        this.b = path;
    }
}

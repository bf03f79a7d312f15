// Stand-in for Firebase Realtime Database's RepoManager (d6.t_2): makes the repo of a database.
package d6;

public class t_2 {
    public static j_2 a(DatabaseConfig config, RepoInfo repoInfo, y5.f_2 database) {
        return new j_2(repoInfo, config);
    }
}

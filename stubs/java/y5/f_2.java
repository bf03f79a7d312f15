// Stand-in for Firebase Realtime Database's FirebaseDatabase (y5.f_2): the address (a), the settings (b) and the repo (c), made on first use.
package y5;

import d6.DatabaseConfig;
import d6.RepoInfo;

public class f_2 {
    public final RepoInfo a;
    public final DatabaseConfig b;
    public d6.j_2 c;

    public f_2(RepoInfo repoInfo, DatabaseConfig config) {
        this.a = repoInfo;
        this.b = config;
    }
}

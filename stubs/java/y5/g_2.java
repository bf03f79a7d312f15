// Stand-in for Firebase Realtime Database's FirebaseDatabaseComponent (y5.g_2): one FirebaseDatabase per database address.
package y5;

import java.util.HashMap;
import java.util.Map;

import d6.DatabaseConfig;
import d6.RepoInfo;

public class g_2 {
    private final Map<RepoInfo, f_2> instances = new HashMap<>();

    public synchronized f_2 a(RepoInfo repoInfo) {
        f_2 database = instances.get(repoInfo);
        if (database == null) {
            database = new f_2(repoInfo, new DatabaseConfig());
            instances.put(repoInfo, database);
        }
        return database;
    }
}

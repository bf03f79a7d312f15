// Stand-in for Firebase Realtime Database's RepoManager: createRepo makes the repo of a database.
package com.google.firebase.database.core;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.core.DatabaseConfig;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.RepoInfo;

public class RepoManager {
    public static Repo createRepo(DatabaseConfig config, RepoInfo repoInfo, FirebaseDatabase database) {
        return new Repo(repoInfo, config);
    }
}

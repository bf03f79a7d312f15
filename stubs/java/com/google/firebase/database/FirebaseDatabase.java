// Stand-in for Firebase Realtime Database's FirebaseDatabase: the address (repoInfo), the settings (config) and the repo, made on first use.
package com.google.firebase.database;

import com.google.firebase.database.core.DatabaseConfig;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.RepoInfo;

public class FirebaseDatabase {
    public final RepoInfo repoInfo;
    public final DatabaseConfig config;
    public Repo repo;

    public FirebaseDatabase(RepoInfo repoInfo, DatabaseConfig config) {
        this.repoInfo = repoInfo;
        this.config = config;
    }
}

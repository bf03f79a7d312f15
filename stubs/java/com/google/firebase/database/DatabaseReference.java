// Stand-in for Firebase Realtime Database's DatabaseReference: a repo and a path in it.
package com.google.firebase.database;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;

public class DatabaseReference {
    private final Repo repo;
    private final Path path;

    public DatabaseReference(Repo repo, Path path) {
        this.repo = repo;
        this.path = path;
    }

    public Path getPath() {
        return path;
    }
}

// Stand-in for Firebase Realtime Database's DatabaseConfig (the type of FirebaseDatabase.config and Repo.ctx): holds the run loop the database work runs on.
package com.google.firebase.database.core;

import com.google.firebase.database.core.utilities.DefaultRunLoop;

public class DatabaseConfig {
    private final DefaultRunLoop runLoop = new DefaultRunLoop();

    public DefaultRunLoop getRunLoop() {
        return runLoop;
    }
}

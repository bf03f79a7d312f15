// Stand-in for Firebase Installations' FirebaseInstallations: lock lockGenerateFid, app firebaseApp, store persistedInstallation, executor networkExecutor; readExistingIidOrCreateFid makes an id, triggerOnStateReached passes an entry on.
package com.google.firebase.installations;

import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import persisted.InstallationEntry;
import persisted.InstallationStore;

import com.google.firebase.FirebaseApp;

public class FirebaseInstallations {
    public static final Object lockGenerateFid = new Object();

    public final FirebaseApp firebaseApp;
    public final InstallationStore persistedInstallation = new InstallationStore();
    public final Executor networkExecutor = Executors.newSingleThreadExecutor();

    public FirebaseInstallations(FirebaseApp app) {
        this.firebaseApp = app;
    }

    /** A new installation id. */
    public String readExistingIidOrCreateFid(InstallationEntry entry) {
        return UUID.randomUUID().toString();
    }

    /** Passes the entry's new state to those waiting for it; nobody waits here. */
    public void triggerOnStateReached(InstallationEntry entry) {
    }
}

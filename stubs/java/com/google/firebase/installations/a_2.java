// Stand-in for Firebase Installations' FirebaseInstallations (com.google.firebase.installations.a_2): lock m, app a, store c, executor i; g makes an id, j passes an entry on.
package com.google.firebase.installations;

import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import persisted.InstallationEntry;
import persisted.InstallationStore;

public class a_2 {
    public static final Object m = new Object();

    public final com.google.firebase.a_2 a;
    public final InstallationStore c = new InstallationStore();
    public final Executor i = Executors.newSingleThreadExecutor();

    public a_2(com.google.firebase.a_2 app) {
        this.a = app;
    }

    /** A new installation id. */
    public String g(InstallationEntry entry) {
        return UUID.randomUUID().toString();
    }

    /** Passes the entry's new state to those waiting for it; nobody waits here. */
    public void j(InstallationEntry entry) {
    }
}

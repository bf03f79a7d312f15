// Stand-in for Room's shared statement (SharedStatement): one statement reused while unlocked, acquired and released around each use.
package app.ads.setup;

import java.util.concurrent.atomic.AtomicBoolean;

import sqlite.Statement;

public abstract class SharedStatement {
    public final AtomicBoolean lock = new AtomicBoolean(false);
    public Statement statement;

    public SharedStatement(BaseDatabase database) {
    }

    public Statement acquire() {
        lock.set(true);
        return statement;
    }

    public void release(Statement stmt) {
        if (stmt == statement) {
            lock.set(false);
        }
    }
}

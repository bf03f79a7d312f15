/*
 * Base class for inserting one entity through a shared statement. Subclasses bind the entity's
 * values, and insert acquires the statement, executes it and gives it back.
 */
package app.ads.setup;

import sqlite.Statement;

public abstract class EntityInsertionAdapter<T> extends SharedStatement {
    public EntityInsertionAdapter(BaseDatabase database) {
        super(database);
    }

    public abstract void bind(Statement statement, T entity);

    public final void insert(T entity) {
        Statement stmt = acquire();
        try {
            bind(stmt, entity);
            stmt.executeInsert();
        } catch (Throwable e) {
            release(stmt);
            throw e;
        }
        // give the shared statement back after a successful insert
        if (stmt == this.statement) {
            this.lock.set(false);
        }
    }
}

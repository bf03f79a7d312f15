/*
 * An open helper that forwards the database name and the write-ahead logging setting to a wrapped
 * delegate, and hands that delegate out through OpenHelperProvider.
 */
package app.ads.setup;

import java.io.IOException;

import sqlite.Database;
import sqlite.OpenHelper;

public final class OpenHelperWrapper implements OpenHelper, OpenHelperProvider {
    /**
     * This field is public and set from outside. While it is null, the forwarding calls throw
     * NullPointerException and getDelegate returns null.
     */
    public OpenHelper delegate;
    public TransactionWrapper transaction;

    // always ends in a NullPointerException
    @Override
    public void close() {
        try {
            if (false) {
                throw (IOException) null;
            }
            throw null;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    // always ends in a NullPointerException
    @Override
    public Database getWritableDatabase() {
        throw null;
    }

    @Override
    public OpenHelper getDelegate() {
        return this.delegate;
    }

    @Override
    public final String getDatabaseName() {
        return this.delegate.getDatabaseName();
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        this.delegate.setWriteAheadLoggingEnabled(enabled);
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable escapes unchanged. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

    public static final class TransactionWrapper implements Database {
    }
}

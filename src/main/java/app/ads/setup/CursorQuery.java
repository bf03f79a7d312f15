/*
 * Holds the listener that CallbackTask and ProviderTask log SQL through.
 */
package app.ads.setup;

import storage.SqlDatabase;

public final class CursorQuery implements SqlDatabase {
    public QueryDatabase.QueryListener db;
}

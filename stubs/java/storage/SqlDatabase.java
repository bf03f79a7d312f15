// Stand-in for Room's SupportSQLiteQuery (storage.SqlDatabase): only implemented, never called here.
package storage;

public interface SqlDatabase {
}

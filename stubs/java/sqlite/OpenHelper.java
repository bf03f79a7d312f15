// Stand-in for AndroidX SQLite's open helper (sqlite.OpenHelper) with its factory type, as OpenHelperWrapper and DatabaseConfiguration use them.
package sqlite;

public interface OpenHelper {
    void close();

    Database getWritableDatabase();

    String getDatabaseName();

    void setWriteAheadLoggingEnabled(boolean enabled);

    interface Factory {
    }
}

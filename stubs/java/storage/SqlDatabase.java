// Stand-in for Room's query-logging database marker (storage.SqlDatabase): no members are called.
package storage;

public interface SqlDatabase {
}

// Stand-in for AndroidX SQLite's database interface (sqlite.Database): no members are called.
package sqlite;

public interface Database {
}

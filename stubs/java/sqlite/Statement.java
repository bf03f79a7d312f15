// Stand-in for AndroidX SQLite's compiled statement (sqlite.Statement): the insert call EntityInsertionAdapter makes.
package sqlite;

public interface Statement {
    long executeInsert();
}

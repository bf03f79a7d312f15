// Stand-in for Room's SupportSQLiteStatement (storage.CompiledStatement): only implemented, never called here.
package storage;

public interface CompiledStatement {
}

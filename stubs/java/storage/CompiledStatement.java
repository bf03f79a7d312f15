// Stand-in for Room's query-logging statement marker (storage.CompiledStatement): no members are called.
package storage;

public interface CompiledStatement {
}

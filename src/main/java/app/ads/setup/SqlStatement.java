/*
 * Carries the SQL, its arguments and the listener that logs them.
 */
package app.ads.setup;

import java.util.List;

import storage.CompiledStatement;

public final class SqlStatement implements CompiledStatement {
    public QueryDatabase.QueryListener db;
    public List<Object> args;
    public String sql;
}

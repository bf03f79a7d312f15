// Stand-in for RoomDatabase (QueryDatabase) and its QueryCallback (QueryListener): what a query is logged to.
package app.ads.setup;

import java.util.List;

public abstract class QueryDatabase {
    public interface QueryListener {
        void logQuery(String sql, List<?> args);

        void onQuery(String sql, List<?> args);
    }
}

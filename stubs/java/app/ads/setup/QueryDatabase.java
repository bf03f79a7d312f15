// Stand-in for Room's query-callback database (QueryDatabase): the listener that logged queries go to.
package app.ads.setup;

import java.util.List;

public class QueryDatabase {
    public interface QueryListener {
        void onQuery(String sql, List<Object> args);

        void logQuery(String sql, List<Object> args);
    }
}

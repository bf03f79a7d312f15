// Stand-in for Room's invalidation tracker (TableTracker), as DeferredAction variant 0 resets it: plain state, no database.
package app.ads.setup;

public class TableTracker {
    public boolean initialized;
    public TableState tableState = new TableState();

    public static class TableState {
        public boolean[] flags = new boolean[0];
        public boolean needsSync;
    }
}

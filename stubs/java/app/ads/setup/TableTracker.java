// Stand-in for Room's InvalidationTracker (TableTracker) with its ObservedTableTracker (TableState): the flags DeferredAction resets.
package app.ads.setup;

public class TableTracker {
    public boolean initialized;
    public final TableState tableState = new TableState();

    public static class TableState {
        public final boolean[] flags = new boolean[0];
        public boolean needsSync;
    }
}

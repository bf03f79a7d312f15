// Stand-in for a Google Mobile Ads SDK active-state owner (app.core.ActiveStateDispatcher): its executor runs the state changes.
package app.core;

import java.util.concurrent.Executor;

public class ActiveStateDispatcher {
    public final Executor executor;

    public ActiveStateDispatcher(Executor executor) {
        this.executor = executor;
    }
}

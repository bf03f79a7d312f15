// Stand-in for Firebase Realtime Database's DefaultRunLoop (g6.b_2): the one background thread (executor a) the database work runs on.
package g6;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public class b_2 {
    public final ScheduledThreadPoolExecutor a = new ScheduledThreadPoolExecutor(1, runnable -> {
        Thread thread = new Thread(runnable, "FirebaseDatabaseWorker");
        thread.setDaemon(true);
        return thread;
    });
}

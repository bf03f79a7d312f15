// Stand-in for Play services Tasks' TaskExecutors (b4.j_2): a runs on the main thread.
package b4;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class j_2 {
    public static final Executor a = runnable -> new Handler(Looper.getMainLooper()).post(runnable);
}

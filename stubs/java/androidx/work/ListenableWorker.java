// Stand-in for AndroidX WorkManager's ListenableWorker with its Result (a_2) and Result.Success (a_2.c_2).
package androidx.work;

import android.content.Context;

public abstract class ListenableWorker {
    public ListenableWorker(Context appContext, WorkerParameters workerParams) {
    }

    /** A worker's result. */
    public abstract static class a_2 {
        /** Success. */
        public static final class c_2 extends a_2 {
        }
    }
}

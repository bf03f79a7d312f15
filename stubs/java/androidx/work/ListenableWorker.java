// Stand-in for AndroidX WorkManager's ListenableWorker with its Result and Result.Success.
package androidx.work;

import android.content.Context;

public abstract class ListenableWorker {
    public ListenableWorker(Context appContext, WorkerParameters workerParams) {
    }

    /** A worker's result. */
    public abstract static class Result {
        /** Success. */
        public static final class Success extends Result {
        }
    }
}

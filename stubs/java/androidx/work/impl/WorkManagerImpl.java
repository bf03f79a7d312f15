// Stand-in for AndroidX WorkManager's WorkManagerImpl: getInstance() is the instance for the running app (null before the app exists); periodic work runs its worker at once, then once per interval, on a background thread.
package androidx.work.impl;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.util.Log;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class WorkManagerImpl extends WorkManager {
    private static WorkManagerImpl instance;
    private final Context appContext;
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "WorkManager");
        thread.setDaemon(true);
        return thread;
    });

    private WorkManagerImpl(Context appContext) {
        this.appContext = appContext;
    }

    /** The library sets itself up when the app starts; here the instance is made for the running app on first use. */
    public static synchronized WorkManagerImpl getInstance() {
        Application app = ActivityThread.currentApplication();
        if (app != null && (instance == null || instance.appContext != app)) {
            instance = new WorkManagerImpl(app);
        }
        return instance;
    }

    @Override
    public void enqueue(PeriodicWorkRequest request) {
        executor.scheduleAtFixedRate(() -> {
            try {
                Worker worker = request.workerClass.getConstructor(Context.class, WorkerParameters.class)
                        .newInstance(appContext, new WorkerParameters());
                worker.doWork();
            } catch (Exception e) {
                Log.e("WorkManager", "Work failed: " + request.workerClass.getName(), e);
            }
        }, 0, request.intervalMillis, TimeUnit.MILLISECONDS);
    }
}

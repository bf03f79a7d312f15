// Stand-in for AndroidX WorkManager's WorkManagerImpl (e1.h_2): b() is the instance for the running app (null before the app exists); periodic work runs its worker at once, then once per interval, on a background thread.
package e1;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import d1.j_2;

public class h_2 extends j_2 {
    private static h_2 instance;
    private final Context appContext;
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "WorkManager");
        thread.setDaemon(true);
        return thread;
    });

    private h_2(Context appContext) {
        this.appContext = appContext;
    }

    /** The library sets itself up when the app starts; here the instance is made for the running app on first use. */
    public static synchronized h_2 b() {
        Application app = ActivityThread.currentApplication();
        if (app != null && (instance == null || instance.appContext != app)) {
            instance = new h_2(app);
        }
        return instance;
    }

    @Override
    public void a(d1.h_2 request) {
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

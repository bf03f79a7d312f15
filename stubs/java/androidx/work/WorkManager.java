// Stand-in for AndroidX WorkManager's WorkManager: enqueue(request) enqueues work.
package androidx.work;

public abstract class WorkManager {
    public abstract void enqueue(PeriodicWorkRequest request);
}

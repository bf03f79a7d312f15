// Stand-in for AndroidX WorkManager's WorkerParameters: what a worker is created with (nothing the app reads).
package androidx.work;

public class WorkerParameters {
}

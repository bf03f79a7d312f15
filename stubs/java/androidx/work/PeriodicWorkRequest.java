// Stand-in for AndroidX WorkManager's PeriodicWorkRequest and its Builder.
package androidx.work;

import java.util.concurrent.TimeUnit;

/**
 * Keeps any interval as given; AndroidX raises intervals under 15 minutes to 15 minutes.
 */
public class PeriodicWorkRequest {
    public final Class<? extends Worker> workerClass;
    public final long intervalMillis;

    PeriodicWorkRequest(Class<? extends Worker> workerClass, long intervalMillis) {
        this.workerClass = workerClass;
        this.intervalMillis = intervalMillis;
    }

    public static class Builder {
        private final Class<? extends Worker> workerClass;
        private final long intervalMillis;

        public Builder(Class<? extends Worker> workerClass, long repeatInterval, TimeUnit unit) {
            this.workerClass = workerClass;
            this.intervalMillis = unit.toMillis(repeatInterval);
        }

        public PeriodicWorkRequest build() {
            return new PeriodicWorkRequest(workerClass, intervalMillis);
        }
    }
}

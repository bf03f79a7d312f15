// Stand-in for AndroidX WorkManager's PeriodicWorkRequest (d1.h_2) and its Builder (a_2, a() = build).
package d1;

import androidx.work.Worker;

import java.util.concurrent.TimeUnit;

public class h_2 {
    public final Class<? extends Worker> workerClass;
    public final long intervalMillis;

    h_2(Class<? extends Worker> workerClass, long intervalMillis) {
        this.workerClass = workerClass;
        this.intervalMillis = intervalMillis;
    }

    public static class a_2 {
        private final Class<? extends Worker> workerClass;
        private final long intervalMillis;

        public a_2(Class<? extends Worker> workerClass, long repeatInterval, TimeUnit unit) {
            this.workerClass = workerClass;
            this.intervalMillis = unit.toMillis(repeatInterval);
        }

        public h_2 a() {
            return new h_2(workerClass, intervalMillis);
        }
    }
}

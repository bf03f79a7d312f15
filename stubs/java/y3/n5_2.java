// Stand-in for Google measurement (Firebase Analytics) internal (y3.n5_2): the measurement service: it keeps each package's consent; analytics is not rebuilt, so it sends nothing.
package y3;

import com.google.android.gms.measurement.internal.MeasurementHost;

import java.util.HashMap;
import java.util.Map;

public class n5_2 {
    private final Map<String, g_2> consents = new HashMap<>();
    private final Scheduler scheduler = new Scheduler();
    private final MeasurementHost.Logs logs = new MeasurementHost.Logs();

    /** Checks it runs on the service's worker. */
    public void h() {
    }

    public Scheduler c() {
        return scheduler;
    }

    /** Makes sure the service is set up. */
    public void L() {
    }

    /** The package's consent, or the default one. */
    public g_2 N(String packageName) {
        g_2 consent = consents.get(packageName);
        return consent != null ? consent : g_2.b(null);
    }

    public void M(String packageName, g_2 consent) {
        consents.put(packageName, consent);
    }

    /** Handles the app's info again (the stand-in uploads nothing). */
    public void i(u5_2 appInfo) {
    }

    public MeasurementHost.Logs B() {
        return logs;
    }

    public static class Scheduler {
        /** Checks it runs on the worker. */
        public void f() {
        }
    }
}

// Stand-in for Google measurement (Firebase Analytics) internal (y3.p4_2): the measurement client's worker side; a is its host.
package y3;

import com.google.android.gms.measurement.internal.MeasurementHost;

public class p4_2 {
    public final MeasurementHost a;

    public p4_2(MeasurementHost host) {
        this.a = host;
    }

    /** Checks it runs on the worker. */
    public void f() {
    }

    /** Checks the client is set up. */
    public void g() {
    }
}

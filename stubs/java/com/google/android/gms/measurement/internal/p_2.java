// Stand-in for Play services measurement's service client (com.google.android.gms.measurement.internal.p_2): host a, connected service d; analytics is not rebuilt, so it never connects.
package com.google.android.gms.measurement.internal;

public class p_2 {
    public final MeasurementHost a;
    public d_2 d;

    public p_2(MeasurementHost host) {
        this.a = host;
    }

    /** Checks it runs on the measurement worker. */
    public void f() {
    }

    /** Sends what waited for the connection. */
    public void p() {
    }

    /** Starts the idle-disconnect timer. */
    public void r() {
    }

    /** Sends a conditional user property (it never connects, so nothing is sent). */
    public void v(y3.b_2 conditionalProperty) {
    }

    /** Whether the service is connected. */
    public boolean t() {
        return d != null;
    }
}

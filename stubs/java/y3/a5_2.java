// Stand-in for Google measurement (Firebase Analytics) internal (y3.a5_2): the measurement service connection: a whether it is connecting, c the client.
package y3;

import com.google.android.gms.measurement.internal.p_2;

public class a5_2 {
    public boolean a;
    public final p_2 c;

    public a5_2(p_2 client) {
        this.c = client;
    }
}

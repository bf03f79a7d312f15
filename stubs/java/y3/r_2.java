// Stand-in for Google measurement (Firebase Analytics) internal (y3.r_2): a measurement event: name, parameters, origin, time.
package y3;

import android.os.Bundle;

public class r_2 {
    public final String name;
    public final Bundle params;
    public final String origin;
    public final long time;

    public r_2(String name, Bundle params, String origin, long time) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.time = time;
    }
}

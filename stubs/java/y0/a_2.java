// Stand-in for the R8-merged holder class at y0.a_2 that the Play asset-pack and ads code pass around: an owner and its argument, with the listener field q.
package y0;

import android.os.Bundle;

public class a_2 {
    private final Object owner;
    private final Bundle arg;
    public Object q;

    public a_2(Object owner, Bundle arg) {
        this.owner = owner;
        this.arg = arg;
    }
}

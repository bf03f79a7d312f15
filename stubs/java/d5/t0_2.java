// Stand-in for Play Core's asset-pack session store (d5.t0_2): b runs an operation; none is pending.
package d5;

public class t0_2 {
    public Object b(Object operation) {
        return Boolean.FALSE;
    }
}

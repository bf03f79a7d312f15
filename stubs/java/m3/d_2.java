// Stand-in for a Google Mobile Ads SDK internal (m3.d_2): ObjectWrapper: wraps an object; s0(wrapper) unwraps it.
package m3;

public class d_2 implements b_2 {
    private final Object value;

    public d_2(Object value) {
        this.value = value;
    }

    public static Object s0(b_2 wrapper) {
        return ((d_2) wrapper).value;
    }
}

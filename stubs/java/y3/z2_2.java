// Stand-in for Google measurement (Firebase Analytics) internal (y3.z2_2): a measurement config flag and its default; N is the one the client reads.
package y3;

public class z2_2 {
    public static final z2_2 N = new z2_2(null);

    public final Object defaultValue;

    public z2_2(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}

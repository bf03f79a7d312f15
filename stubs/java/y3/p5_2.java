// Stand-in for Google measurement (Firebase Analytics) internal (y3.p5_2): a user property: name, set time, value, origin.
package y3;

public class p5_2 {
    public final String name;
    public final long time;
    public final Object value;
    public final String origin;

    public p5_2(String name, long time, Object value, String origin) {
        this.name = name;
        this.time = time;
        this.value = value;
        this.origin = origin;
    }
}

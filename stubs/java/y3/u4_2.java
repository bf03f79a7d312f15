// Stand-in for Google measurement (Firebase Analytics) internal (y3.u4_2): a screen as measurement reports it: a name, b class, c id.
package y3;

public class u4_2 {
    public String a;
    public String b;
    public long c;
}

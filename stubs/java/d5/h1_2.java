// Stand-in for Play Core's asset-pack notify task (d5.h1_2): c session id, e pack name, f status.
package d5;

public class h1_2 extends u0_2 {
    public int c;
    public String e;
    public int f;
}

// Stand-in for Play Core's asset-pack extraction task (d5.u0_2): b_4 is its session id.
package d5;

public class u0_2 {
    public int b_4;
}

// Stand-in for one of Play Core's asset-pack extraction task kinds (d5.a1_2).
package d5;

public class a1_2 extends u0_2 {
}

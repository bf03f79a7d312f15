// Stand-in for one of Play Core's asset-pack extraction task kinds (d5.l1_2).
package d5;

public class l1_2 extends u0_2 {
}

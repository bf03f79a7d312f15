// Stand-in for one of Play Core's asset-pack extraction task kinds (d5.d0_2).
package d5;

public class d0_2 extends u0_2 {
}

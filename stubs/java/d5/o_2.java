// Stand-in for Play Core's asset-pack service (d5.o_2): g its session store, h its extractor.
package d5;

public class o_2 {
    public final t0_2 g = new t0_2();
    public final j0_2 h = new j0_2();
}

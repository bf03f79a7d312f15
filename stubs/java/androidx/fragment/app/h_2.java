// Stand-in for the R8-merged holder class at androidx.fragment.app.h_2 that the ads SDK's web-view loader uses: a kind number and a late-set target (p).
package androidx.fragment.app;

public class h_2 {
    private final int kind;
    public Object p;

    public h_2(int kind) {
        this.kind = kind;
    }
}

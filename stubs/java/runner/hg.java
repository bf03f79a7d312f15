// Stand-in for a Google Mobile Ads SDK internal (runner.hg): the shared client holder; f.b is the client factory.
package runner;

public class hg {
    public static final hg f = new hg();

    public final zc0 b = new zc0();
}

// Stand-in for a Google Mobile Ads SDK internal (runner.nm0): an ad response whose a.p holds the runner.rm0 read by ads.util.AdUtils.
package runner;

public class nm0 {
    public Holder a;

    public static class Holder {
        public Object p;
    }
}

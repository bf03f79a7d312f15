// Stand-in for a Google Mobile Ads SDK internal (runner.fv0): an SDK future; q is the future it completes.
package runner;

public class fv0 {
    public Object q;
}

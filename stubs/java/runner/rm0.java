// Stand-in for a Google Mobile Ads SDK internal (runner.rm0): the response part holding the request parameters (runner.sf) in d.
package runner;

public class rm0 {
    public sf d;
}

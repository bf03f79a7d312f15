// Stand-in for the Google Mobile Ads SDK's Custom Tabs open request (runner.zh); t2.n0_2 is the kind that opens a Uri.
package runner;

public interface zh {
}

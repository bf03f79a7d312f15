// Stand-in for a Google Mobile Ads SDK internal (runner.xq): the SDK's version info parcel.
package runner;

public class xq {
}

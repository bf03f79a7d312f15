// Stand-in for a Google Mobile Ads SDK internal (runner.zc0): the client factory runner.hg.f.b hands to runner.fg.
package runner;

public class zc0 {
}

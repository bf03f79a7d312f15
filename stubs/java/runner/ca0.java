// Stand-in for a Google Mobile Ads SDK internal (runner.ca0): an extra argument some SDK tasks take and drop.
package runner;

public class ca0 {
}

// Stand-in for a Google Mobile Ads SDK internal (runner.o8_2): a remote delegate the SDK hands tasks to (only passed along).
package runner;

public interface o8_2 {
}

// Stand-in for a Google Mobile Ads SDK internal (runner.k6_2): a class whose static a is read to make sure it is loaded.
package runner;

public final class k6_2 {
    public static final int a = 0;
}

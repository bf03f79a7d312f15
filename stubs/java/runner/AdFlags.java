// Stand-in for the Google Mobile Ads SDK's feature-flag keys (runner.AdFlags): the two executor flags CoreUtils.chooseExecutor reads.
package runner;

public final class AdFlags {
    public static final AdFlags primaryExecutorEnabled = new AdFlags();
    public static final AdFlags secondaryExecutorEnabled = new AdFlags();
}

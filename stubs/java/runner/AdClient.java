// Stand-in for the Google Mobile Ads SDK's client singleton (runner.AdClient): instance.flags reads a feature flag; every flag reads false here.
package runner;

public final class AdClient {
    public static final AdClient instance = new AdClient();

    public final Flags flags = new Flags();

    public static final class Flags {
        public Boolean get(AdFlags flag) {
            return Boolean.FALSE;
        }
    }
}

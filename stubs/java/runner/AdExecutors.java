// Stand-in for the Google Mobile Ads SDK's shared executors (runner.AdExecutors): each runs its task at once on the calling thread.
package runner;

public final class AdExecutors {
    public static final AdExecutorService callbackExecutor = Runnable::run;
    public static final AdExecutorService primaryExecutor = Runnable::run;
    public static final AdExecutorService secondaryExecutor = Runnable::run;
    public static final AdExecutorService defaultExecutor = Runnable::run;
}

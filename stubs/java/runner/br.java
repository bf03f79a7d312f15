// Stand-in for a Google Mobile Ads SDK internal (runner.br): the SDK's executors; e runs background work.
package runner;

import java.util.concurrent.Executors;

public final class br {
    public static final fu0 e = new fu0(Executors.newCachedThreadPool());
}

// Stand-in for a library-internal token provider interface (source.AdSource): prepare registers for changes, load asks for a token.
package source;

import java.util.concurrent.ExecutorService;

public interface AdSource {
    void prepare(ExecutorService executorService, ExecutorCallback executorCallback);

    void load(boolean forceRefresh, AdCallback adCallback);

    interface ExecutorCallback {
    }

    interface AdCallback {
    }
}

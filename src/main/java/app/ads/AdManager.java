/*
 * Supplies native ad identifiers through AdSource, backed by a future that yields a
 * NativeAdLoader. The constructor and prepare() each queue work on that future. load() uses only a
 * loader already stored in loadedAd and otherwise answers null at once.
 */
package app.ads;

import app.ads.setup.SearchInputCallback;

import future.TaskFuture;
import loader.NativeAdLoader;
import runner.TaskRunner;
import source.AdSource;
import source.ResultDispatcher;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public class AdManager implements AdSource {
    public final TaskFuture<NativeAdLoader> adProvider;
    /**
     * Starts empty, and load() reads it without waiting, so calls made before it is filled get
     * null.
     */
    public final AtomicReference<NativeAdLoader> loadedAd;

    public AdManager(TaskFuture<NativeAdLoader> taskFuture) {
        this.adProvider = taskFuture;
        this.loadedAd = new AtomicReference<>();
        ((TaskRunner) taskFuture).submit(new SearchInputCallback(this));
    }

    @Override
    public final void prepare(ExecutorService executorService, ExecutorCallback executorCallback) {
        ((TaskRunner) this.adProvider).submit(new StartAdInflationTask(executorService, executorCallback));
    }

    @Override
    public final void load(boolean forceRefresh, AdCallback adCallback) {
        NativeAdLoader nativeAdLoader = this.loadedAd.get();
        if (nativeAdLoader != null) {
            // forceRefresh goes straight to fetch(). On success the holder's id goes to the
            // callback; on failure its message does.
            nativeAdLoader.fetch(forceRefresh).addOnSuccessListener(new AdResultCallback(adCallback)).addOnFailureListener(new AdLoadCallback(adCallback));
        } else {
            ((ResultDispatcher) adCallback).dispatch(null);
        }
    }
}

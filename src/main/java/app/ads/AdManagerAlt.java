/*
 * Follows the same AdSource contract as AdManager but is backed by a future that yields a
 * Listener. The constructor queues an ActivityCallbacks task, and prepare() queues a
 * MainAdInflationTask. load() answers only from the Listener held in loadedAd and dispatches null
 * when there is none.
 */
package app.ads;

import app.ads.setup.ActivityCallbacks;

import app.listener.Listener;
import future.TaskFuture;
import runner.TaskRunner;
import source.AdSource;
import source.ResultDispatcher;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public class AdManagerAlt implements AdSource {
    public final TaskFuture<Listener> adProvider;
    public final AtomicReference<Listener> loadedAd;

    public AdManagerAlt(TaskFuture<Listener> taskFuture) {
        this.adProvider = taskFuture;
        this.loadedAd = new AtomicReference<>();
        ((TaskRunner) taskFuture).submit(new ActivityCallbacks(this));
    }

    @Override
    public final void prepare(ExecutorService executorService, ExecutorCallback executorCallback) {
        ((TaskRunner) this.adProvider).submit(new MainAdInflationTask(executorService, executorCallback));
    }

    @Override
    public final void load(boolean forceRefresh, AdCallback adCallback) {
        Listener listener = this.loadedAd.get();
        if (listener != null) {
            // Here success goes to AdLoadCallback, which reports null, and failure goes to
            // AdResultCallback, which reports the exception message. forceRefresh is passed to
            // Listener.load().
            listener.load(forceRefresh).addOnSuccessListener(new AdLoadCallback(adCallback)).addOnFailureListener(new AdResultCallback(adCallback));
        } else {
            ((ResultDispatcher) adCallback).dispatch(null);
        }
    }
}

/*
 * Passes the outcome of a Play services task to an ad callback, which must be a ResultDispatcher;
 * a failure reaches it as its message text.
 */
package app.ads;

import app.ads.setup.CallbackTask;

import source.AdSource;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import source.ResultDispatcher;

public final class AdLoadCallback implements OnFailureListener, OnSuccessListener {
    public final AdSource.AdCallback callback;

    @Override
    public final void onSuccess(Object obj) {
        // The result is not passed on; the callback gets null.
        ((ResultDispatcher) this.callback).dispatch(null);
    }

    @Override
    public final void onFailure(Exception exc) {
        String message = exc.getMessage();
        // The cast throws ClassCastException if the callback is any other kind of AdCallback.
        ResultDispatcher resultDispatcher = (ResultDispatcher) this.callback;
        // The failure bypasses dispatch() and is delivered by a CallbackTask run on the
        // dispatcher's own executor with its handler; getMessage() may return null.
        resultDispatcher.executor.execute(new CallbackTask(resultDispatcher.handler, message));
    }

    public AdLoadCallback(AdSource.AdCallback callback) {
        this.callback = callback;
    }
}

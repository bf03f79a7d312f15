/*
 * Passes a Play services task's outcome to an ad callback that must be a ResultDispatcher. A
 * result is read as an AdIdHolder and its id is dispatched; a failure is posted as its message.
 */
package app.ads;

import app.ads.setup.CallbackTask;

import holder.AdIdHolder;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import source.AdSource;
import source.ResultDispatcher;

public final class AdResultCallback implements OnSuccessListener, OnFailureListener {
    public final AdSource.AdCallback callback;

    /**
     * The cast to AdIdHolder means the task must yield one; any other result type throws
     * ClassCastException here.
     */
    @Override
    public final void onSuccess(Object obj) {
        ((ResultDispatcher) this.callback).dispatch(((AdIdHolder) obj).getId());
    }

    @Override
    public final void onFailure(Exception exc) {
        String message = exc.getMessage();
        ResultDispatcher resultDispatcher = (ResultDispatcher) this.callback;
        // As in AdLoadCallback, the message is delivered on the dispatcher's executor through a
        // CallbackTask built with its handler.
        resultDispatcher.executor.execute(new CallbackTask(resultDispatcher.handler, message));
    }

    public AdResultCallback(AdSource.AdCallback callback) {
        this.callback = callback;
    }
}

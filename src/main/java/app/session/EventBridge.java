package app.session;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

import app.measurement.BeginCommand;
import app.measurement.BundleCommand;
import app.measurement.EndCommand;
import app.measurement.EventCommand;
import app.measurement.MeasurementClient;
import app.measurement.QueryCommand;
import app.measurement.ResultWaiter;

import app.measurement.api.MeasurementApi;

/**
 * Forwards MeasurementApi calls to a MeasurementClient. Void calls are queued on its executor and
 * return at once; the query methods queue a command and block for its string.
 */
public final class EventBridge implements MeasurementApi {


    public final MeasurementClient delegate;

    public EventBridge(MeasurementClient delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void logEvent(final String str, final String str2, final Bundle bundle) {
        // logEvent, getBundles, getValues, getCount and generateId run on the caller's thread,
        // unlike the executor-queued calls.
        delegate.logEvent(str, str2, bundle);
    }

    @Override
    public final void sendEvent(final String str, final String str2, final Bundle bundle) {
        MeasurementClient delegate = this.delegate;
        delegate.executor.execute(new EventCommand(delegate, str, str2, bundle));
    }

    @Override
    public final void sendBundle(final Bundle b) {
        MeasurementClient delegate = this.delegate;
        delegate.executor.execute(new BundleCommand(delegate, b));
    }

    @Override
    public final List<Bundle> getBundles(final String str, final String str2) {
        return delegate.getBundles(str, str2);
    }

    @Override
    public final void begin(final String str) {
        MeasurementClient delegate = this.delegate;
        delegate.executor.execute(new BeginCommand(delegate, str));
    }

    @Override
    public final void end(final String str) {
        MeasurementClient delegate = this.delegate;
        delegate.executor.execute(new EndCommand(delegate, str));
    }

    @Override
    public final Map<String, Object> getValues(final String str, final String str2, final boolean b) {
        return delegate.getValues(str, str2, b);
    }

    @Override
    public final int getCount(final String s) {
        return delegate.getCount(s);
    }

    @Override
    public final long generateId() {
        return delegate.generateId();
    }

    @Override
    public final String query() {
        MeasurementClient delegate = this.delegate;
        ResultWaiter waiter = new ResultWaiter();
        delegate.executor.execute(new QueryCommand(delegate, waiter));
        // Blocks the calling thread for up to 500 ms waiting for the command's result.
        return waiter.awaitString(500L);
    }

    @Override
    public final String queryEnd() {
        MeasurementClient delegate = this.delegate;
        ResultWaiter waiter = new ResultWaiter();
        delegate.executor.execute(new EndCommand(delegate, waiter));
        return waiter.awaitString(500L);
    }

    @Override
    public final String queryBegin() {
        MeasurementClient delegate = this.delegate;
        ResultWaiter waiter = new ResultWaiter();
        delegate.executor.execute(new BeginCommand(delegate, waiter));
        return waiter.awaitString(500L);
    }

    @Override
    public final String queryBundle() {
        MeasurementClient delegate = this.delegate;
        ResultWaiter waiter = new ResultWaiter();
        delegate.executor.execute(new BundleCommand(delegate, waiter));
        // This wait is 50 ms, a tenth of the other query methods.
        return waiter.awaitString(50L);
    }
}

/*
 * Serves MeasurementApi by handing each call to a MeasurementClient. Read calls such as
 * getBundles, getValues, getCount and generateId run synchronously on the caller's thread. The
 * write calls (sendEvent, sendBundle, begin, end) are wrapped in command objects and queued on the
 * client's executor without waiting. The query methods queue a command carrying a ResultWaiter,
 * then block the caller until the command delivers a string or the time limit passes.
 */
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

public final class EventBridge implements MeasurementApi {


    public final MeasurementClient delegate;

    public EventBridge(MeasurementClient delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void logEvent(final String origin, final String name, final Bundle params) {
        // Unlike sendEvent, which defers to the executor, logEvent calls the client directly on
        // the caller's thread.
        delegate.logEvent(origin, name, params);
    }

    @Override
    public final void sendEvent(final String origin, final String name, final Bundle params) {
        // The command runs later on the executor, so the event is not recorded when this method
        // returns.
        delegate.executor.execute(new EventCommand(delegate, origin, name, params));
    }

    @Override
    public final void sendBundle(final Bundle bundle) {
        delegate.executor.execute(new BundleCommand(delegate, bundle));
    }

    @Override
    public final List<Bundle> getBundles(final String name, final String prefix) {
        return delegate.getBundles(name, prefix);
    }

    @Override
    public final void begin(final String name) {
        delegate.executor.execute(new BeginCommand(delegate, name));
    }

    @Override
    public final void end(final String name) {
        delegate.executor.execute(new EndCommand(delegate, name));
    }

    @Override
    public final Map<String, Object> getValues(final String origin, final String prefix, final boolean internal) {
        return delegate.getValues(origin, prefix, internal);
    }

    @Override
    public final int getCount(final String name) {
        return delegate.getCount(name);
    }

    @Override
    public final long generateId() {
        return delegate.generateId();
    }

    @Override
    public final String query() {
        // A fresh waiter for each call keeps concurrent queries from reading one another's
        // results. The caller blocks for up to 500 ms while the executor runs the command.
        ResultWaiter waiter = new ResultWaiter();
        delegate.executor.execute(new QueryCommand(delegate, waiter));
        return waiter.awaitString(500L);
    }

    @Override
    public final String queryEnd() {
        ResultWaiter waiter = new ResultWaiter();
        delegate.executor.execute(new EndCommand(delegate, waiter));
        return waiter.awaitString(500L);
    }

    @Override
    public final String queryBegin() {
        ResultWaiter waiter = new ResultWaiter();
        delegate.executor.execute(new BeginCommand(delegate, waiter));
        return waiter.awaitString(500L);
    }

    @Override
    public final String queryBundle() {
        ResultWaiter waiter = new ResultWaiter();
        delegate.executor.execute(new BundleCommand(delegate, waiter));
        // This query waits only 50 ms, a tenth of the limit the other query methods use.
        return waiter.awaitString(50L);
    }
}

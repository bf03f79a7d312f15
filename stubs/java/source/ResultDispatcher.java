// Stand-in for Firebase Realtime Database's token completion listener (source.ResultDispatcher): dispatch hands the token to the receiver on the executor.
package source;

import java.util.concurrent.Executor;

import messaging.MessageChannel;

public class ResultDispatcher implements AdSource.AdCallback {
    public final Executor executor;
    public final MessageChannel.Receiver handler;

    public ResultDispatcher(Executor executor, MessageChannel.Receiver handler) {
        this.executor = executor;
        this.handler = handler;
    }

    public void dispatch(String token) {
        executor.execute(() -> handler.handle(token));
    }
}

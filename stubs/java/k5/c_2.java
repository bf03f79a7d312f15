// Stand-in for Play Core's review-flow result receiver (k5.c_2): any result completes the flow task.
package k5;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import n5.j_2;

public final class c_2 extends ResultReceiver {
    private final j_2 taskSource;

    public c_2(Handler handler, j_2 taskSource) {
        super(handler);
        this.taskSource = taskSource;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        taskSource.a.f(null);
    }
}

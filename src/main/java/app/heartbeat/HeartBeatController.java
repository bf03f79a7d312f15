/*
 * Computes a heartbeat code by recording both the given tag and the fixed fire-global tag in a
 * lazily created HeartBeatInfoStorage. Each record reports whether that tag is due today. The
 * storage is created on the first get call, not in the constructor.
 */
package app.heartbeat;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import x5.k_2;

import com.google.firebase.components.Lazy;
import com.google.firebase.inject.Provider;

public class HeartBeatController implements HeartBeatCodeProvider {
    public static final int INITIAL_POOL_SIZE = 0;
    public Provider<HeartBeatInfoStorage> heartBeatInfoProvider;

    public HeartBeatController(Context context, Set<HeartBeatConsumer> consumers) {
        Lazy lazyStorage = new Lazy<>(new k_2(context));
        new ThreadPoolExecutor(INITIAL_POOL_SIZE, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue(), HeartBeatThreadFactory.INSTANCE);
        this.heartBeatInfoProvider = lazyStorage;
    }

    @Override
    public int getHeartBeatCode(String heartBeatTag) {
        long currentTimeMillis = System.currentTimeMillis();
        // Both tags are recorded with the same timestamp. The first call on a new day therefore
        // returns 4, and a second call that day returns 1.
        boolean sdkDue = this.heartBeatInfoProvider.get().recordHeartBeat(heartBeatTag, currentTimeMillis);
        HeartBeatInfoStorage heartBeatInfoStorage = this.heartBeatInfoProvider.get();
        boolean globalDue;
        synchronized (heartBeatInfoStorage) {
            globalDue = heartBeatInfoStorage.recordHeartBeat("fire-global", currentTimeMillis);
        }
        // 4: both due, 3: only global due, 2: only this SDK due, 1: none due.
        return (sdkDue && globalDue) ? 4 : globalDue ? 3 : sdkDue ? 2 : 1;
    }
}

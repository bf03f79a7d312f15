// Stand-in for Firebase core's heartbeat-storage provider (x5.k_2): hands out the one HeartBeatInfoStorage of the app.
package x5;

import android.content.Context;

import app.heartbeat.HeartBeatInfoStorage;

import com.google.firebase.inject.Provider;

public class k_2 implements Provider<HeartBeatInfoStorage> {
    private final Context context;

    public k_2(Context context) {
        this.context = context;
    }

    @Override
    public HeartBeatInfoStorage get() {
        synchronized (HeartBeatInfoStorage.class) {
            if (HeartBeatInfoStorage.instance == null) {
                HeartBeatInfoStorage.instance = new HeartBeatInfoStorage(context);
            }
            return HeartBeatInfoStorage.instance;
        }
    }
}

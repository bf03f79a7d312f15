package app.heartbeat.setup;

import android.content.Context;

public final class HeartBeatInfoFactory implements q6.b_2 {
    public final com.google.firebase.a_2 app;
    public final Context context;

    public HeartBeatInfoFactory(com.google.firebase.a_2 app, Context context) {
        this.app = app;
        this.context = context;
    }

    /**
     * Builds a new object on every call, reading the app's values at call time rather than at
     * construction.
     */
    @Override
    public final Object get() {
        return new app.datacollection.DataCollectionConfig(this.context, this.app.c(), this.app.d.a(o6.c_2.class));
    }
}

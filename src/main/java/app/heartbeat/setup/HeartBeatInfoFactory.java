/*
 * Provider that builds a new DataCollectionConfig on each get call from the stored context, the
 * app's persistence key and the app's event Publisher.
 */
package app.heartbeat.setup;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.events.Publisher;
import com.google.firebase.inject.Provider;

public final class HeartBeatInfoFactory implements Provider {
    public final FirebaseApp app;
    public final Context context;

    public HeartBeatInfoFactory(FirebaseApp app, Context context) {
        this.app = app;
        this.context = context;
    }

    @Override
    public final Object get() {
        return new app.datacollection.DataCollectionConfig(this.context, this.app.getPersistenceKey(), this.app.get(Publisher.class));
    }
}

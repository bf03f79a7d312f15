// Stand-in for Firebase core's FirebaseApp: the default app, made by FirebaseInitProvider from the app's string resources, with its component container.
package com.google.firebase;

import android.content.Context;
import android.util.Log;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.database.FirebaseDatabaseComponent;

import registry.RegistryHost;

public class FirebaseApp {
    /** Told when the app goes to or comes back from the background. */
    public interface BackgroundStateChangeListener {
        void onBackgroundStateChanged(boolean background);
    }

    private static final String DEFAULT_APP_NAME = "[DEFAULT]";
    private static final Object LOCK = new Object();
    private static FirebaseApp defaultApp;

    private final Context applicationContext;
    private final String name;
    private final FirebaseOptions options;
    private final ComponentContainer componentRuntime;

    private FirebaseApp(Context context, String name, FirebaseOptions options) {
        this.applicationContext = context;
        this.name = name;
        this.options = options;
        RegistryHost components = new RegistryHost();
        components.put(Context.class, context);
        components.put(FirebaseApp.class, this);
        components.put(FirebaseOptions.class, options);
        components.put(FirebaseDatabaseComponent.class, new FirebaseDatabaseComponent());
        this.componentRuntime = components;
    }

    /** Makes the default app from the app's resources; null (and nothing made) when they hold no Firebase settings. */
    public static FirebaseApp initializeApp(Context context) {
        synchronized (LOCK) {
            if (defaultApp != null) {
                return defaultApp;
            }
            FirebaseOptions options = FirebaseOptions.fromResource(context);
            if (options == null) {
                Log.w("FirebaseApp", "Default FirebaseApp failed to initialize because no default options were found.");
                return null;
            }
            Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            defaultApp = new FirebaseApp(appContext, DEFAULT_APP_NAME, options);
            return defaultApp;
        }
    }

    /** The default app. */
    public static FirebaseApp getInstance() {
        synchronized (LOCK) {
            if (defaultApp == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
            }
            return defaultApp;
        }
    }

    /** An app here is never deleted. */
    public void checkNotDeleted() {
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public FirebaseOptions getOptions() {
        return options;
    }

    /** A component of the app, by its class (from the app's component runtime). */
    public <T> T get(Class<T> anInterface) {
        return componentRuntime.get(anInterface);
    }

    /** The key the app's stored settings are kept under. */
    public String getPersistenceKey() {
        return name + "+" + options.getProjectId();
    }
}

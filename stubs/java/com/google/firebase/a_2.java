// Stand-in for Firebase core's FirebaseApp (com.google.firebase.a_2): the default app, made by FirebaseInitProvider from the app's string resources, with its component container.
package com.google.firebase;

import android.content.Context;
import android.util.Log;

import registry.RegistryHost;

public class a_2 {
    /** BackgroundStateChangeListener: told when the app goes to or comes back from the background. */
    public interface b_2 {
        void a(boolean background);
    }

    private static final String DEFAULT_APP_NAME = "[DEFAULT]";
    private static final Object LOCK = new Object();
    private static a_2 defaultApp;

    public final Context a;
    private final String name;
    public final FirebaseOptions c;
    public final x5.d_2 d;

    private a_2(Context context, String name, FirebaseOptions options) {
        this.a = context;
        this.name = name;
        this.c = options;
        RegistryHost components = new RegistryHost();
        components.put(Context.class, context);
        components.put(a_2.class, this);
        components.put(FirebaseOptions.class, options);
        components.put(y5.g_2.class, new y5.g_2());
        this.d = components;
    }

    /** Makes the default app from the app's resources; null (and nothing made) when they hold no Firebase settings. */
    public static a_2 initializeApp(Context context) {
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
            defaultApp = new a_2(appContext, DEFAULT_APP_NAME, options);
            return defaultApp;
        }
    }

    /** getInstance(): the default app. */
    public static a_2 b() {
        synchronized (LOCK) {
            if (defaultApp == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
            }
            return defaultApp;
        }
    }

    /** checkNotDeleted(): an app here is never deleted. */
    public void a() {
    }

    /** The key the app's stored settings are kept under. */
    public String c() {
        return name + "+" + c.g;
    }
}

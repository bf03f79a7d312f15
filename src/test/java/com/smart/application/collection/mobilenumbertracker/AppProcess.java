package com.smart.application.collection.mobilenumbertracker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.net.BindException;
import java.time.Duration;

import stubs.rtdb.RtdbServer;

/** What the device does before and around the app's screens: the database, the process start, the network, the clock. */
public final class AppProcess {

    /** Starts the database replacement at the app's setting, creates the manifest's providers as a process start does, and goes online. */
    public static Application start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try {
            RtdbServer.start(Uri.parse(app.getString(R.string.firebase_database_url)).getPort());
        } catch (BindException alreadyServed) {
            // Started by another Robolectric sandbox (its own class loader) of this JVM.
        }
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            app.getContentResolver().acquireContentProviderClient(provider.authority).close();
        }
        online(app, true);
        return app;
    }

    public static void online(Application app, boolean connected) {
        NetworkInfo.State state = connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED;
        NetworkInfo.DetailedState detail = connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED;
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(detail, ConnectivityManager.TYPE_WIFI, 0, true, state));
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(detail, ConnectivityManager.TYPE_MOBILE, 0, true, state));
    }

    /** The manifest's launcher intent, as the home screen sends it. */
    public static Intent launcher(Application app) {
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** Lets time pass (the database read on its thread, then the main thread's clock) until the activity starts another screen. */
    public static Intent nextScreen(Activity activity) throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 300 && next == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }
}

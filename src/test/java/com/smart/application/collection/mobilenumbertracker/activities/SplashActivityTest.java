/*
 * Robolectric tests for the splash screen, each starting the app process through AppProcess and
 * launching the splash with that process's launcher intent. AppProcess.nextScreen gives the intent
 * the splash hands over to. The tests check routing to registration or start depending on the
 * stored login flag, the copying of database ad ids into the google_ad_id preferences, the
 * app-open ad's lifetime, and the retry shown when offline or when the database read fails.
 */
package com.smart.application.collection.mobilenumbertracker.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import com.smart.application.collection.mobilenumbertracker.AppProcess;
import com.smart.application.collection.mobilenumbertracker.R;
import com.smart.application.collection.mobilenumbertracker.utils.AppOpenManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.FileReader;
import java.io.Reader;
import java.net.ServerSocket;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void firstRunHandsOverToRegister() throws Exception {
        Application app = AppProcess.start();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, AppProcess.launcher(app)).setup().get();

        Intent next = AppProcess.nextScreen(splash);

        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void launchStoresTheDatabasesAdIds() throws Exception {
        Application app = AppProcess.start();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, AppProcess.launcher(app)).setup().get();
        AppProcess.nextScreen(splash);

        // /ID/<first|second|third>_activity/<format> is stored as <first|second|third>_<format>, app_open as itself.
        Map<String, Object> expected = new HashMap<>();
        // The expected preferences are built from the same database data file the splash reads.
        // Under ID, each section key has "activity" replaced by the id's key: section
        // second_activity with id interstitial becomes second_interstitial, while an app_open id
        // keeps its own key.
        try (Reader data = new FileReader("stubs/data/rtdb.json")) {
            for (Map.Entry<String, JsonElement> section : JsonParser.parseReader(data).getAsJsonObject().getAsJsonObject("ID").entrySet()) {
                for (Map.Entry<String, JsonElement> id : section.getValue().getAsJsonObject().entrySet()) {
                    String key = id.getKey().equals("app_open") ? "app_open" : section.getKey().replace("activity", id.getKey());
                    expected.put(key, id.getValue().getAsString());
                }
            }
        }
        // Checking the count stops an empty or misread data file from making the map comparison
        // pass trivially.
        assertEquals(19, expected.size());
        // The preferences must match exactly, so any extra or missing stored key fails the test.
        assertEquals(expected, app.getSharedPreferences("google_ad_id", Context.MODE_PRIVATE).getAll());
    }

    @Test
    public void theAppOpenAdOfTheStoredIdShowsUntilTheSplashLeaves() throws Exception {
        Application app = AppProcess.start();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, AppProcess.launcher(app)).setup().get();
        // Polls up to 300 times at 10 ms, about three seconds, idling the looper between sleeps,
        // until the splash has created its app-open manager.
        for (int i = 0; i < 300 && splash.appOpenManager == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        AppOpenManager manager = splash.appOpenManager;

        // Only a stored id of the SDK's form loads; the "1" of no stored id would fail.
        assertNotNull(manager.appOpenAd);
        // Handing over to the next screen clears the manager's ad.
        AppProcess.nextScreen(splash);
        assertNull(manager.appOpenAd);
    }

    @Test
    public void registeredUserGoesToStart() throws Exception {
        Application app = AppProcess.start();
        // commit writes synchronously, so the login flag is stored before the splash is built and
        // reads it.
        app.getSharedPreferences("Cache", Context.MODE_PRIVATE).edit().putString("user_login", "true").commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, AppProcess.launcher(app)).setup().get();

        Intent next = AppProcess.nextScreen(splash);

        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void offlineShowsRetryWhichRelaunches() throws Exception {
        Application app = AppProcess.start();
        // Offline mode is set before the launch intent is built and the splash is created, so the
        // splash sees no connection from the start.
        AppProcess.online(app, false);
        Intent launch = AppProcess.launcher(app);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();

        assertEquals("Please connect internet", ShadowToast.getTextOfLatestToast());
        // The txt view is hidden and the retry button shown.
        assertEquals(View.GONE, splash.findViewById(R.id.txt).getVisibility());
        View retry = splash.findViewById(R.id.button);
        assertEquals(View.VISIBLE, retry.getVisibility());

        retry.performClick();

        assertTrue(splash.isFinishing());
        // filterEquals compares action, data, type, component and categories but not extras. The
        // retry restarts the splash with an intent matching the original launch.
        assertTrue(launch.filterEquals(shadowOf(splash).getNextStartedActivity()));
    }

    @Test
    public void aFailedDatabaseReadOffersRetry() throws Exception {
        Application app = AppProcess.start();
        int refused;
        // Binding port 0 gets a free port. Closing the socket leaves it with no listener, so
        // connections to it are refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            refused = closed.getLocalPort();
        }
        // Online, but the database cannot be reached: reads go through a proxy port that refuses.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(refused));
        // An empty non-proxy list makes every host, loopback included, go through the refusing
        // proxy.
        System.setProperty("http.nonProxyHosts", "");
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, AppProcess.launcher(app)).setup().get();
            View retry = splash.findViewById(R.id.button);
            // Polls for about three seconds until the failure path has made the retry button
            // visible.
            for (int i = 0; i < 300 && retry.getVisibility() != View.VISIBLE; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }

            assertEquals(View.VISIBLE, retry.getVisibility());
            assertEquals(View.GONE, splash.findViewById(R.id.txt).getVisibility());
        } finally {
            // The proxy properties are JVM-wide, so they are cleared even on failure to keep later
            // tests from going through the dead port.
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
            System.clearProperty("http.nonProxyHosts");
        }
    }
}

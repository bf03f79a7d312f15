/*
 * Robolectric tests for the start screen, built as the splash or registration starts it after the
 * first-screen ad ids are stored. The start button first requests five permissions with request
 * code 200. Once they are granted, the screen needs a connection: offline it shows a snackbar,
 * online it shows the interstitial and opens the menu after a delay. Other tests cover rating, the
 * exit dialog and its review flow, the privacy link, the native ad, and an update check. That
 * check runs on AsyncTask's pool and fetches the store page over https, which a custom URL handler
 * can redirect to a local HTTP server.
 */
package com.smart.application.collection.mobilenumbertracker.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.sun.net.httpserver.HttpServer;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.smart.application.collection.mobilenumbertracker.AppProcess;
import com.smart.application.collection.mobilenumbertracker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.ThreadPoolExecutor;

import app.util.AdIdStore;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    /**
     * The order must match the screen's request, because assertArrayEquals compares position by
     * position and the denial test sets results by index.
     */
    private static final String[] PERMISSIONS = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.READ_CONTACTS", "android.permission.CALL_PHONE", "android.permission.CAMERA"};

    private final Application app = RuntimeEnvironment.getApplication();

    /** https URLs go to this loopback port while it is set, and nowhere (as offline) otherwise. */
    private static volatile int storePort;

    /** As the splash (or Register) starts it, once the splash has stored the ad ids. */
    private StartActivity launch() {
        // All four first-screen ad ids are stored before the screen is built, so its native and
        // interstitial ads can load during setup.
        AdIdStore.saveAdId(app, "first_a_native", "ca-app-pub-3940256099942544/1044960115");
        AdIdStore.saveAdId(app, "first_native", "ca-app-pub-3940256099942544/2247696110");
        AdIdStore.saveAdId(app, "first_a_interstitial", "ca-app-pub-3940256099942544/8691691433");
        AdIdStore.saveAdId(app, "first_interstitial", "ca-app-pub-3940256099942544/1033173712");
        StartActivity activity = Robolectric.buildActivity(StartActivity.class, new Intent(app, StartActivity.class)).setup().get();
        // Idling lets the ads load and work posted during setup run before a test asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Searches the view tree depth first for a TextView that is on screen and shows exactly the
     * given text. This finds snackbar text without knowing the snackbar's view ids. isShown
     * requires every ancestor to be visible as well.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void startFirstAsksForThePermissions() {
        StartActivity activity = launch();

        activity.findViewById(R.id.cv_startt).performClick();

        // Without granted permissions the start button requests them instead of going on.
        assertEquals(200, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertArrayEquals(PERMISSIONS, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void aDeniedPermissionIsExplainedAndAskedAgain() {
        StartActivity activity = launch();
        activity.findViewById(R.id.cv_startt).performClick();
        Object firstRequest = shadowOf(activity).getLastRequestedPermission();

        // The results are index-matched to PERMISSIONS: zero means granted, so only the last
        // permission, camera, is denied.
        activity.onRequestPermissionsResult(200, PERMISSIONS, new int[]{0, 0, 0, 0, PackageManager.PERMISSION_DENIED});

        assertEquals("Permission Denied!!", ShadowToast.getTextOfLatestToast());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("You need to allow permissions", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A different request object than the first one shows that the dialog's positive button
        // asked for the permissions again.
        assertNotSame(firstRequest, shadowOf(activity).getLastRequestedPermission());
        assertEquals(200, shadowOf(activity).getLastRequestedPermission().requestCode);
    }

    @Test
    public void startOfflineShowsTheSnackbar() {
        // Granting every permission up front lets the start button get past the permission step to
        // the connection check.
        shadowOf(app).grantPermissions(PERMISSIONS);
        AppProcess.online(app, false);
        StartActivity activity = launch();

        activity.findViewById(R.id.cv_startt).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The snackbar text is found by walking the coordinator's views.
        assertTrue(shows(activity.findViewById(R.id.coordinator), "No Internet Connection!"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void startOnlineShowsTheInterstitialAndOpensMain() {
        shadowOf(app).grantPermissions(PERMISSIONS);
        AppProcess.online(app, true);
        StartActivity activity = launch();
        // The interstitial loaded during launch is kept so that, after it is shown and dismissed,
        // the test can confirm a different instance replaced it.
        Object loadedAd = activity.interstitialAd;
        assertNotNull(loadedAd);

        activity.findViewById(R.id.cv_startt).performClick();
        // The tap shows the progress dialog first. The menu starts only after the 1000 ms idle.
        assertTrue(activity.progressDialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));

        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(activity.progressDialog.isShowing());
        // Shown and dismissed, the interstitial is replaced by a fresh one.
        assertNotSame(loadedAd, activity.interstitialAd);
        assertNotNull(activity.interstitialAd);
    }

    @Test
    public void rateOpensTheStorePage() {
        StartActivity activity = launch();

        activity.findViewById(R.id.imgRatee).performClick();

        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The rate button opens a store listing for this app's own package name.
        assertEquals("http://play.google.com/store/apps/details?id=" + app.getPackageName(), store.getDataString());
    }

    @Test
    public void backOpensTheExitDialogWhoseExitDismissesIt() {
        StartActivity activity = launch();

        // Back shows the exit dialog instead of finishing.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's exit option only dismisses the dialog. The activity keeps running.
        dialog.findViewById(R.id.lout_exit).performClick();

        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void rateInTheExitDialogRunsTheReviewThenClosesTheApp() {
        StartActivity activity = launch();
        activity.onBackPressed();

        // Rate in the exit dialog starts the review flow, which runs as a wrapper activity. The
        // test builds that activity from the intent so the flow can complete, after which the
        // start screen finishes.
        ShadowDialog.getLatestDialog().findViewById(R.id.lout_rate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent review = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayCoreDialogWrapperActivity.class.getName(), review.getComponent().getClassName());
        Robolectric.buildActivity(PlayCoreDialogWrapperActivity.class, review).setup();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
    }

    @Test
    public void privacyLinkOpensThePolicy() {
        StartActivity activity = launch();
        View link = null;
        // Finds the privacy link among the touchable views by the text of the start_privacy
        // string. If no view matches, link stays null and the click below throws.
        for (View view : activity.findViewById(R.id.coordinator).getTouchables()) {
            if (view instanceof TextView && activity.getString(R.string.start_privacy).contentEquals(((TextView) view).getText())) {
                link = view;
            }
        }

        link.performClick();

        Intent policy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals("https://policy.example/privacy.html", policy.getDataString());
    }

    @Test
    public void showsTheNativeAdAndLogsTheAdsSdkStart() {
        StartActivity activity = launch();

        ViewGroup host = activity.findViewById(R.id.google_native_lay1);

        assertEquals(1, host.getChildCount());
        assertTrue(host.getChildAt(0) instanceof NativeAdView);
        // The ads SDK start is checked only through the presence of log lines under the MyApp tag.
        assertFalse(ShadowLog.getLogsForTag("MyApp").isEmpty());
    }

    @Test
    public void noUpdateOnOfferStartsNoUpdateFlow() {
        StartActivity activity = launch();

        // No update flow was launched for a result, since no update is on offer in this
        // environment.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    /** Waits for the store-page check that Start runs on AsyncTask's pool, then for its onPostExecute. */
    private static void storePageChecked() throws InterruptedException {
        // The pool is shared with any other AsyncTask work, so the wait covers all of it. It polls
        // up to 3000 times at 10 ms, about 30 seconds, until no task is running or queued. The
        // idle then runs the check's onPostExecute, which is posted to the main looper.
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        for (int i = 0; i < 3000 && (pool.getActiveCount() > 0 || !pool.getQueue().isEmpty()); i++) {
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void storePageCheckOfflineShowsNoDialog() throws InterruptedException {
        launch();
        // After the store-page check finishes, no dialog appears.
        storePageChecked();

        assertFalse(ShadowLog.getLogsForTag("WOW").isEmpty()); // the check's onPostExecute ran
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void storePageListingAnotherVersionOffersTheUpdateWhichOpensTheStore() throws Exception {
        // Binding to port 0 on loopback lets the system pick a free port, which is read back after
        // the handler factory is installed.
        HttpServer store = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The page lists 2.0 under a Current Version label inside the hAyfc block that follows
        // three empty divs. The store-page check reads this version and, per the test's name,
        // treats it as another version than the app's.
        byte[] page = ("<html><body><div></div><div></div><div></div><div class=\"hAyfc\"><span>Current Version</span>"
                + "<span><div><span>2.0</span></div></span></div></body></html>").getBytes(StandardCharsets.UTF_8);
        // The content length is the byte length of the page, and the exchange is closed after one
        // write.
        store.createContext("/store/apps/details", exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(200, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        store.start();
        // Returning null for other protocols leaves them on the default handlers. Https URLs are
        // reopened as plain http on loopback at storePort, keeping path and query. Java allows
        // this factory to be set only once per JVM, so the redirect is switched through the static
        // storePort instead of being removed. The field is volatile because the pool thread reads
        // it.
        URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL url) throws IOException {
                if (storePort == 0) {
                    throw new UnknownHostException(url.getHost());
                }
                // url.getFile includes the query string, so the package id in the query reaches
                // the local server unchanged.
                return new URL("http", "127.0.0.1", storePort, url.getFile()).openConnection();
            }
        });
        storePort = store.getAddress().getPort();
        try {
            StartActivity activity = launch();
            storePageChecked();

            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            // The update button in the dialog opens the market listing for this package.
            dialog.findViewById(R.id.rel_update).performClick();
            Intent market = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, market.getAction());
            assertEquals("market://details?id=" + app.getPackageName(), market.getDataString());
        } finally {
            // Resetting the port sends later https requests to the UnknownHostException branch as
            // if offline, and stop(0) closes the server without waiting.
            storePort = 0;
            store.stop(0);
        }
    }
}

/*
 * Covers the navigation menu. Its GPS and voice cards open their screens at once on odd click
 * counts; on even counts they wait behind a progress dialog while an interstitial is shown, and
 * then a new interstitial is loaded. It also checks the native ad, the fallback to a second
 * interstitial id, and that nothing loads when no ids are stored. Ad unit ids are written through
 * AdIdStore before the activity is built, and the main looper is idled so load callbacks finish.
 */
package com.smart.application.collection.mobilenumbertracker.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.smart.application.collection.mobilenumbertracker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.util.AdIdStore;

@RunWith(RobolectricTestRunner.class)
public class NavigationActivityTest {
    /**
     * Robolectric gives each test a fresh application, so stored ids and the Click preference
     * start empty every time.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private NavigationActivity launch(String interstitialId) {
        // Three keys are saved: the native unit, the first interstitial under
        // third_a_interstitial, and a second interstitial under third_interstitial that the
        // fallback test relies on.
        AdIdStore.saveAdId(app, "third_a_native", "ca-app-pub-3940256099942544/2247696110");
        AdIdStore.saveAdId(app, "third_a_interstitial", interstitialId);
        AdIdStore.saveAdId(app, "third_interstitial", "ca-app-pub-3940256099942544/1033173712");
        NavigationActivity activity = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        // Idling runs the queued ad load callbacks, so interstitialAd and the native view exist
        // when a test reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String next(NavigationActivity activity) {
        // Throws NullPointerException if nothing was started, which fails the calling test.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void gpsCardOpensGpsNavigationWithTheInterstitialOnEveryOtherTap() {
        NavigationActivity activity = launch("ca-app-pub-3940256099942544/8691691433");
        Object loadedAd = activity.interstitialAd;
        assertNotNull(loadedAd);

        // The shared click counter starts at 1: an odd count opens the screen at once.
        activity.findViewById(R.id.cv_gps).performClick();
        assertEquals(GPSNavigationActivity.class.getName(), next(activity));

        activity.findViewById(R.id.cv_gps).performClick();
        assertTrue(activity.progressDialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // 1500 ms of looper time lets the delayed path finish: the screen starts and the dialog
        // closes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(GPSNavigationActivity.class.getName(), next(activity));
        assertFalse(activity.progressDialog.isShowing());
        // Shown and dismissed, the interstitial is replaced by a fresh one.
        assertNotSame(loadedAd, activity.interstitialAd);
        assertNotNull(activity.interstitialAd);
        // The two taps raise the stored count from 1 to 3. At 1 the screen opens at once and the
        // count becomes 2; at 2 the tap takes the ad path and the count becomes 3.
        assertEquals(3, app.getSharedPreferences("Click", 0).getInt("Click", 0));
    }

    @Test
    public void voiceCardTakesTheSamePath() {
        NavigationActivity activity = launch("ca-app-pub-3940256099942544/8691691433");

        activity.findViewById(R.id.cv_voice).performClick();
        assertEquals(VoiceNavigationActivity.class.getName(), next(activity));

        activity.findViewById(R.id.cv_voice).performClick();
        assertTrue(activity.progressDialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(VoiceNavigationActivity.class.getName(), next(activity));
        assertFalse(activity.progressDialog.isShowing());
        // The activity's clickCount ends at the same 3 that the GPS test reads from the Click
        // preference.
        assertEquals(3, activity.clickCount);
    }

    @Test
    public void backIconClosesTheMenu() {
        NavigationActivity activity = launch("ca-app-pub-3940256099942544/8691691433");
        activity.findViewById(R.id.imgBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void showsTheNativeAd() {
        NavigationActivity activity = launch("ca-app-pub-3940256099942544/8691691433");
        ViewGroup host = activity.findViewById(R.id.google_native_lay1);
        assertEquals(1, host.getChildCount());
        assertTrue(host.getChildAt(0) instanceof NativeAdView);
    }

    @Test
    public void aFailedInterstitialFallsBackToTheSecondId() {
        // The id "unset" cannot load, so the non-null ad has to come from the id stored under
        // third_interstitial.
        NavigationActivity activity = launch("unset");
        assertNotNull(activity.interstitialAd);
    }

    @Test
    public void withNoIdsStoredTheLoadsStop() {
        // The activity is built without launch, so no ids are stored and neither ad may appear.
        NavigationActivity activity = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.interstitialAd);
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.google_native_lay1)).getChildCount());
    }
}

/*
 * Logs when the app moves to and from the background by calling logStart and logEnd with the key
 * app_in_background from Firebase's background-state callback.
 */
package app.ads;

import tracking.AnalyticsProvider;
import tracking.AnalyticsTracker;

import com.google.firebase.FirebaseApp.BackgroundStateChangeListener;

public class BackgroundStateListener implements BackgroundStateChangeListener {
    public final AnalyticsProvider analytics;

    public BackgroundStateListener(AppLifecycle appLifecycle, AnalyticsProvider analyticsProvider) {
        this.analytics = analyticsProvider;
    }

    @Override
    public void onBackgroundStateChanged(boolean inBackground) {
        // true means the app entered the background and false means it returned. The provider must
        // be an AnalyticsTracker or the cast fails.
        if (inBackground) {
            ((AnalyticsTracker) this.analytics).logStart("app_in_background");
        } else {
            ((AnalyticsTracker) this.analytics).logEnd("app_in_background");
        }
    }
}

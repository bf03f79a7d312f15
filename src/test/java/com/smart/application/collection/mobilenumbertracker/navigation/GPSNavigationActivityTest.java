package com.smart.application.collection.mobilenumbertracker.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.smart.application.collection.mobilenumbertracker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GPSNavigationActivityTest {
    private GPSNavigationActivity launch() {
        return Robolectric.buildActivity(GPSNavigationActivity.class).setup().get();
    }

    @Test
    public void opensTheMapSiteBehindTheLoadingDialog() {
        GPSNavigationActivity activity = launch();
        assertEquals("GPS Navigation", ((TextView) activity.findViewById(R.id.tv_Title)).getText().toString());
        assertEquals("https://www.google.com/maps", shadowOf(activity.webView).getLastLoadedUrl());
        assertTrue(activity.webView.getSettings().getJavaScriptEnabled());

        WebViewClient client = shadowOf(activity.webView).getWebViewClient();
        // Robolectric's WebView records URLs but does not load pages, so the page callbacks are
        // fired by hand: start, then finish.
        client.onPageStarted(activity.webView, "https://www.google.com/maps", null);
        assertTrue(activity.progressDialog.isShowing());
        assertEquals(View.GONE, activity.webView.getVisibility());
        client.onPageFinished(activity.webView, "https://www.google.com/maps");
        assertFalse(activity.progressDialog.isShowing());
        assertEquals(View.VISIBLE, activity.webView.getVisibility());
        // An ordinary page finishing starts no other activity; only intent links do, as the next
        // test shows.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aShortMapLinkOpensInTheMapsApp() {
        GPSNavigationActivity activity = launch();
        // The link query parameter is percent-encoded. The started intent must carry it decoded,
        // with %3A back to a colon and each %2F back to a slash, and it must be pinned to the maps
        // app package.
        shadowOf(activity.webView).getWebViewClient().onPageFinished(activity.webView,
                "intent://maps.app.goo.gl/?link=https%3A%2F%2Fmaps.app.goo.gl%2Fab12");

        Intent maps = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, maps.getAction());
        assertEquals("https://maps.app.goo.gl/ab12", maps.getDataString());
        assertEquals("com.google.android.apps.maps", maps.getPackage());
    }

    @Test
    public void onlyTheMapSiteGetsThePosition() {
        GPSNavigationActivity activity = launch();
        // A one-element array lets the lambda record the allow flag the callback receives.
        final Boolean[] allowed = new Boolean[1];
        GeolocationPermissions.Callback callback = (origin, allow, retain) -> allowed[0] = allow;

        shadowOf(activity.webView).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://www.google.com/", callback);
        assertTrue(allowed[0]);
        // Any other origin is refused, even one whose host mentions maps.
        shadowOf(activity.webView).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://maps.example.com/", callback);
        assertFalse(allowed[0]);
    }

    @Test
    public void backIconClosesTheScreen() {
        GPSNavigationActivity activity = launch();
        activity.findViewById(R.id.imgBack).performClick();
        assertTrue(activity.isFinishing());
    }
}

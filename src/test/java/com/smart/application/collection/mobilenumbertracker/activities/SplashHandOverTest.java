package com.smart.application.collection.mobilenumbertracker.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.smart.application.collection.mobilenumbertracker.AppProcess;
import com.smart.application.collection.mobilenumbertracker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashHandOverTest {

    @Test
    public void firstRunHandsOverToRegister() throws Exception {
        Application app = AppProcess.start();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, AppProcess.launcher(app)).setup().get();

        Intent next = AppProcess.nextScreen(splash);

        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void registeredUserGoesToStart() throws Exception {
        Application app = AppProcess.start();
        app.getSharedPreferences("Cache", Context.MODE_PRIVATE).edit().putString("user_login", "true").commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, AppProcess.launcher(app)).setup().get();

        Intent next = AppProcess.nextScreen(splash);

        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void offlineShowsRetryWhichRelaunches() throws Exception {
        Application app = AppProcess.start();
        AppProcess.online(app, false);
        Intent launch = AppProcess.launcher(app);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();

        assertEquals("Please connect internet", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, splash.findViewById(R.id.txt).getVisibility());
        View retry = splash.findViewById(R.id.button);
        assertEquals(View.VISIBLE, retry.getVisibility());

        retry.performClick();

        assertTrue(splash.isFinishing());
        assertTrue(launch.filterEquals(shadowOf(splash).getNextStartedActivity()));
    }
}

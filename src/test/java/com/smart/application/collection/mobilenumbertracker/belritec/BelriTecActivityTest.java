/*
 * Exercises the flash screen: the switches that turn flashing on for calls and SMS, the settings
 * tile, and the row that opens the app picker. The checks read FlashPrefs through the activity's
 * preferenceStore and look at which drawable each switch ImageView shows. Before a test opens the
 * screen it seeds Secure settings, either the enabled accessibility services or the notification
 * listeners, plus a fake launcher app. Some work happens off the main thread, so the receiver
 * check polls with TorchRecorder.waitUntil.
 */
package com.smart.application.collection.mobilenumbertracker.belritec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.widget.ImageView;

import com.smart.application.collection.mobilenumbertracker.R;
import com.smart.application.collection.mobilenumbertracker.belritec.services.FlashBlinkingReceiver;
import com.smart.application.collection.mobilenumbertracker.belritec.services.FlashOnCallForegroundService;
import com.smart.application.collection.mobilenumbertracker.belritec.services.MyAccessibilityService;
import com.smart.application.collection.mobilenumbertracker.belritec.services.NotificationAccessAccessibilityService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;

import app.util.FlashPrefs;

@RunWith(RobolectricTestRunner.class)
public class BelriTecActivityTest {
    /**
     * Robolectric's application for the running test. The Secure settings, the package manager and
     * the registered receivers below are all read through it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The shared FlashPrefs instance is static and would outlive a test, so it is cleared and each
     * test starts without one left from an earlier test.
     */
    @Before
    public void setUp() {
        FlashPrefs.instance = null;
    }

    private BelriTecActivity open() {
        return Robolectric.buildActivity(BelriTecActivity.class).setup().get();
    }

    /**
     * Returns the resource id the view's drawable was built from, which lets the tests compare it
     * with switch_on or switch_off.
     */
    private static int drawn(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /**
     * Counts only FlashBlinkingReceiver instances among the receivers for phone-state broadcasts,
     * so other receivers for that action do not change the count.
     */
    private long phoneStateReceivers() {
        return shadowOf(app).getReceiversForIntent(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)).stream()
                .filter(receiver -> receiver instanceof FlashBlinkingReceiver).count();
    }

    @Test
    public void openingStartsTheCallServiceAndTheWorkRegistersAPhoneStateReceiver() throws Exception {
        long before = phoneStateReceivers();

        open();

        assertEquals(FlashOnCallForegroundService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // The receiver appears some time after open returns, so the test polls for up to 5 s for
        // exactly one more receiver than before.
        assertTrue(TorchRecorder.waitUntil(() -> phoneStateReceivers() == before + 1));
    }

    @Test
    public void callSwitchTurnsFlashOnCallOff() {
        BelriTecActivity activity = open();
        ImageView call = activity.findViewById(R.id.image_view_flash_on_call);
        assertEquals(R.drawable.switch_on, drawn(call));

        call.performClick();

        assertEquals(R.drawable.switch_off, drawn(call));
        // The default passed here is true, so the check passes only if false was actually written.
        assertFalse(activity.preferenceStore.prefs.getBoolean("flash_on_call", true));
    }

    @Test
    public void smsSwitchTurnsOnWithThisAppsAccessibilityService() {
        // Accessibility is enabled and this app's own service is listed, which is the state in
        // which the SMS switch is expected to turn on.
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 1);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                new ComponentName(app, MyAccessibilityService.class).flattenToString());
        BelriTecActivity activity = open();

        activity.findViewById(R.id.image_view_flash_on_sms).performClick();

        assertTrue(activity.preferenceStore.prefs.getBoolean("flash_on_sms", false));
        assertEquals(R.drawable.switch_on, drawn(activity.findViewById(R.id.image_view_flash_on_sms)));
    }

    @Test
    public void settingsOpenAtOnceThenAfterTheAdsDialogOnTheNextTap() {
        BelriTecActivity activity = open();
        activity.findViewById(R.id.cv_settings).performClick();
        assertEquals(FlashSettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The second tap does not start the activity at once. It first shows the progress dialog,
        // and advancing the clock by 1500 ms must both start FlashSettingActivity and dismiss the
        // dialog.
        activity.findViewById(R.id.cv_settings).performClick();
        assertTrue(activity.progressDialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));

        assertEquals(FlashSettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(activity.progressDialog.isShowing());
    }

    @Test
    public void otherAppsRowOpensTheAppListWhereATapChoosesAnApp() {
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, NotificationAccessAccessibilityService.class).flattenToString());
        ResolveInfo chat = new ResolveInfo();
        chat.activityInfo = new ActivityInfo();
        chat.activityInfo.packageName = "com.example.chat";
        chat.activityInfo.name = "com.example.chat.Main";
        chat.activityInfo.applicationInfo = new android.content.pm.ApplicationInfo();
        chat.activityInfo.applicationInfo.packageName = "com.example.chat";
        chat.nonLocalizedLabel = "Chat";
        // Registers one launcher app labelled Chat, so the app list has exactly one row to tap.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), chat);
        BelriTecActivity activity = open();

        activity.findViewById(R.id.lin_other).performClick();
        // Makes AsyncTasks run inline, so the list loads during setup and the idle below, and the
        // switch exists when it is tapped.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ActivityController<AppListActivity> list = Robolectric.buildActivity(AppListActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        list.get().findViewById(R.id.image_view_switch).performClick();
        // The preference is checked only after the list is paused. The stored value is a JSON
        // array holding the chosen package.
        list.pause();

        assertEquals("[\"com.example.chat\"]", activity.preferenceStore.prefs.getString("other_apps", null));
    }
}

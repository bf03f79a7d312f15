/*
 * Routes three unrelated callbacks through one object by casting the stored target to the class
 * each callback expects. The deferred handler stores the provided listener in the ad manager's
 * loadedAd. The country picker listener copies the chosen country's code, name and name code into
 * the register activity and persists them. The completion listener reads ad unit IDs from the
 * finished database snapshot for the splash activity and saves each under its own key. It then
 * creates the app-open manager and schedules the next splash action two seconds later. An instance
 * must only be registered for the callback that matches its constructor, or the cast throws
 * ClassCastException.
 */
package app.ads.setup;

import android.os.Handler;

import app.ads.AdManagerAlt;
import app.listener.Listener;
import app.util.AdIdStore;
import app.util.ServiceUtils;

import com.hbb20.CountryCodePicker;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.inject.Provider;

import com.google.firebase.inject.Deferred.DeferredHandler;

import com.smart.application.collection.mobilenumbertracker.R;
import com.smart.application.collection.mobilenumbertracker.activities.RegisterActivity;
import com.smart.application.collection.mobilenumbertracker.activities.SplashActivity;
import com.smart.application.collection.mobilenumbertracker.utils.AppOpenManager;

/**
 * Shared callback that dispatches to the register screen, the splash screen or the deferred component,
 * depending on which object it was created with.
 */
public final class ActivityCallbacks implements DeferredHandler, CountryCodePicker.OnCountryChangeListener, OnCompleteListener {
    /**
     * Set once by whichever constructor ran, and that choice fixes which of the three callbacks
     * can run without a ClassCastException.
     */
    public final Object target;

    public ActivityCallbacks(SplashActivity splashActivity) {
        this.target = splashActivity;
    }

    public ActivityCallbacks(RegisterActivity registerActivity) {
        this.target = registerActivity;
    }

    public ActivityCallbacks(AdManagerAlt adManagerAlt) {
        this.target = adManagerAlt;
    }

    /**
     * Valid only for an instance built with AdManagerAlt. The listener comes from provider.get()
     * on the calling thread and replaces whatever loadedAd held.
     */
    @Override // Deferred.DeferredHandler
    public void handle(Provider provider) {
        ((AdManagerAlt) this.target).loadedAd.set((Listener) provider.get());
    }

    @Override // com.hbb20.CountryCodePicker.OnCountryChangeListener
    public void onCountrySelected() {
        // Valid only for an instance built with RegisterActivity. The picker already reflects the
        // new selection when this runs, so its getters return the chosen country.
        RegisterActivity activity = (RegisterActivity) this.target;
        activity.selectedCountryCode = activity.countryCodePicker.getSelectedCountryCode();
        activity.selectedCountryName = activity.countryCodePicker.getSelectedCountryName();
        activity.selectedCountryNameCode = activity.countryCodePicker.getSelectedCountryNameCode();
        // The activity fields are filled before saving, so in-memory and stored values match. The
        // three keys are written one by one, and a failure midway leaves earlier keys updated.
        ServiceUtils.saveString(activity.getApplicationContext(), "country_name_code", activity.selectedCountryNameCode);
        ServiceUtils.saveString(activity.getApplicationContext(), "country_name", activity.selectedCountryName);
        ServiceUtils.saveString(activity.getApplicationContext(), "country_code", activity.selectedCountryCode);
    }

    @Override // OnCompleteListener
    public void onComplete(Task task) {
        // Valid only for an instance built with SplashActivity. getResult() rethrows if the
        // database read failed, so nothing below runs in that case.
        SplashActivity activity = (SplashActivity) this.target;
        // Each ID is read at snapshot/<section name from the string resource>/<type>. For example,
        // "first_banner" comes from the first_activity section's "banner" child. Only the first
        // section supplies an "app_open" ID.
        AdIdStore.saveAdId(activity, "app_open", AdUnitIdBuilder.buildAdUnitId(activity, R.string.first_activity, (DataSnapshot) task.getResult(), "app_open"));
        AdIdStore.saveAdId(activity, "first_interstitial", AdUnitIdBuilder.buildAdUnitId(activity, R.string.first_activity, (DataSnapshot) task.getResult(), "interstitial"));
        AdIdStore.saveAdId(activity, "first_native", AdUnitIdBuilder.buildAdUnitId(activity, R.string.first_activity, (DataSnapshot) task.getResult(), "native"));
        AdIdStore.saveAdId(activity, "first_banner", AdUnitIdBuilder.buildAdUnitId(activity, R.string.first_activity, (DataSnapshot) task.getResult(), "banner"));
        AdIdStore.saveAdId(activity, "second_interstitial", AdUnitIdBuilder.buildAdUnitId(activity, R.string.second_activity, (DataSnapshot) task.getResult(), "interstitial"));
        AdIdStore.saveAdId(activity, "second_native", AdUnitIdBuilder.buildAdUnitId(activity, R.string.second_activity, (DataSnapshot) task.getResult(), "native"));
        AdIdStore.saveAdId(activity, "second_banner", AdUnitIdBuilder.buildAdUnitId(activity, R.string.second_activity, (DataSnapshot) task.getResult(), "banner"));
        AdIdStore.saveAdId(activity, "third_interstitial", AdUnitIdBuilder.buildAdUnitId(activity, R.string.third_activity, (DataSnapshot) task.getResult(), "interstitial"));
        AdIdStore.saveAdId(activity, "third_native", AdUnitIdBuilder.buildAdUnitId(activity, R.string.third_activity, (DataSnapshot) task.getResult(), "native"));
        AdIdStore.saveAdId(activity, "third_banner", AdUnitIdBuilder.buildAdUnitId(activity, R.string.third_activity, (DataSnapshot) task.getResult(), "banner"));
        // The "a_" types are stored under keys with "_a_" after the section prefix. For example,
        // child "a_native" of the first section becomes "first_a_native".
        AdIdStore.saveAdId(activity, "first_a_interstitial", AdUnitIdBuilder.buildAdUnitId(activity, R.string.first_activity, (DataSnapshot) task.getResult(), "a_interstitial"));
        AdIdStore.saveAdId(activity, "first_a_native", AdUnitIdBuilder.buildAdUnitId(activity, R.string.first_activity, (DataSnapshot) task.getResult(), "a_native"));
        AdIdStore.saveAdId(activity, "first_a_banner", AdUnitIdBuilder.buildAdUnitId(activity, R.string.first_activity, (DataSnapshot) task.getResult(), "a_banner"));
        AdIdStore.saveAdId(activity, "second_a_interstitial", AdUnitIdBuilder.buildAdUnitId(activity, R.string.second_activity, (DataSnapshot) task.getResult(), "a_interstitial"));
        AdIdStore.saveAdId(activity, "second_a_native", AdUnitIdBuilder.buildAdUnitId(activity, R.string.second_activity, (DataSnapshot) task.getResult(), "a_native"));
        AdIdStore.saveAdId(activity, "second_a_banner", AdUnitIdBuilder.buildAdUnitId(activity, R.string.second_activity, (DataSnapshot) task.getResult(), "a_banner"));
        AdIdStore.saveAdId(activity, "third_a_interstitial", AdUnitIdBuilder.buildAdUnitId(activity, R.string.third_activity, (DataSnapshot) task.getResult(), "a_interstitial"));
        AdIdStore.saveAdId(activity, "third_a_native", AdUnitIdBuilder.buildAdUnitId(activity, R.string.third_activity, (DataSnapshot) task.getResult(), "a_native"));
        AdIdStore.saveAdId(activity, "third_a_banner", AdUnitIdBuilder.buildAdUnitId(activity, R.string.third_activity, (DataSnapshot) task.getResult(), "a_banner"));
        // Runs only after all nineteen saves succeed. A missing snapshot entry throws earlier, so
        // neither the manager nor the delayed task is set up.
        activity.appOpenManager = new AppOpenManager(activity);
        // new Handler() binds to the calling thread's looper, so the action runs on that thread
        // 2000 ms later.
        new Handler().postDelayed(new ActivityActionTask(activity), 2000L);
    }
}

/*
 * A Runnable whose behaviour is chosen by the variant set at construction, with one target field
 * holding the object it acts on. Variants 0 and 1 act on a table tracker and a SQL statement.
 * Variant 2 creates and stores a Firebase installation id and then schedules registration.
 * Variants 3 to 7 open the next screen, show an interstitial ad and dismiss a progress dialog. run
 * casts target according to the variant, so the two must match.
 */
package app.ads.setup;

import android.content.Intent;

import com.smart.application.collection.mobilenumbertracker.activities.MainActivity;
import com.smart.application.collection.mobilenumbertracker.activities.StartActivity;
import com.smart.application.collection.mobilenumbertracker.codes.PINActivity;
import com.smart.application.collection.mobilenumbertracker.codes.PinViewActivity;
import com.smart.application.collection.mobilenumbertracker.belritec.BelriTecActivity;
import com.smart.application.collection.mobilenumbertracker.belritec.FlashSettingActivity;
import com.smart.application.collection.mobilenumbertracker.mobilenumber.ContactsActivity;
import com.smart.application.collection.mobilenumbertracker.mobilenumber.MobileNumberActivity;
import com.smart.application.collection.mobilenumbertracker.navigation.GPSNavigationActivity;
import com.smart.application.collection.mobilenumbertracker.navigation.NavigationActivity;

import persisted.InstallationEntry;
import persisted.InstallationStore;
import persisted.StoredEntry;
import registration.RegistrationTask;

import java.util.Arrays;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.FirebaseApp;
import com.google.firebase.installations.FirebaseInstallations;

public final class DeferredAction implements Runnable {
    // selects which of the actions this instance runs
    public final int variant;
    /**
     * The type of target depends on the variant, and run casts it, so a mismatched target throws
     * ClassCastException.
     */
    public final Object target;

    public DeferredAction(FirebaseInstallations installations) {
        this.variant = 2;
        this.target = installations;
    }

    public DeferredAction(StartActivity startActivity) {
        this.variant = 3;
        this.target = startActivity;
    }

    public DeferredAction(PINActivity pinActivity) {
        this.variant = 4;
        this.target = pinActivity;
    }

    public DeferredAction(BelriTecActivity belriTecActivity) {
        this.variant = 5;
        this.target = belriTecActivity;
    }

    public DeferredAction(MobileNumberActivity mobileNumberActivity) {
        this.variant = 6;
        this.target = mobileNumberActivity;
    }

    public DeferredAction(NavigationActivity navigationActivity) {
        this.variant = 7;
        this.target = navigationActivity;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                TableTracker tracker = (TableTracker) this.target;
                // The tracker lock is taken before the table state lock. initialized is reset,
                // every table flag is cleared and needsSync is set, all while both locks are held.
                synchronized (tracker) {
                    tracker.initialized = false;
                    TableTracker.TableState tableState = tracker.tableState;
                    synchronized (tableState) {
                        Arrays.fill(tableState.flags, false);
                        tableState.needsSync = true;
                    }
                }
                return;
            case 1:
                SqlStatement sqlStatement = (SqlStatement) this.target;
                // The stored SQL and its arguments are forwarded unchanged to the database's
                // onQuery.
                sqlStatement.db.onQuery(sqlStatement.sql, sqlStatement.args);
                return;
            case 2:
                FirebaseInstallations installations = (FirebaseInstallations) this.target;
                InstallationEntry entry;
                // The static lock serialises id generation within the process. The object obtained
                // for "generatefid.lock" is held around the read and the write, passed to e() in
                // finally even when they throw, and skipped when it is null.
                synchronized (FirebaseInstallations.lockGenerateFid) {
                    FirebaseApp app = installations.firebaseApp;
                    // This fails if the app has been deleted, before any lock or stored entry is
                    // touched.
                    app.checkNotDeleted();
                    androidx.appcompat.widget.y_2 lock = androidx.appcompat.widget.y_2.a(app.getApplicationContext(), "generatefid.lock");
                    try {
                        entry = installations.persistedInstallation.read();
                        // Only an entry without a generated id gets one, from
                        // readExistingIidOrCreateFid. Its status is set to UNREGISTERED and it is
                        // written back while both locks are still held.
                        if (entry.isNotGenerated()) {
                            String id = installations.readExistingIidOrCreateFid(entry);
                            InstallationStore store = installations.persistedInstallation;
                            StoredEntry.Builder builder = (StoredEntry.Builder) entry.toBuilder();
                            builder.id = id;
                            builder.status = InstallationStore.Status.UNREGISTERED;
                            entry = builder.build();
                            store.write(entry);
                        }
                    } finally {
                        if (lock != null) {
                            lock.e();
                        }
                    }
                }
                // Listeners and the registration task run after the locks are released, using the
                // entry as it was read or just written.
                installations.triggerOnStateReached(entry);
                installations.networkExecutor.execute(new RegistrationTask(installations, false));
                return;
            case 3:
                StartActivity startActivity = (StartActivity) this.target;
                // The next screen is started first. A null interstitial is skipped, so the screen
                // still opens and the progress dialog is still dismissed.
                startActivity.startActivity(new Intent(startActivity, MainActivity.class));
                InterstitialAd startAd = startActivity.interstitialAd;
                if (startAd != null) {
                    startAd.show(startActivity);
                }
                startActivity.progressDialog.dismiss();
                return;
            case 4:
                PINActivity pinActivity = (PINActivity) this.target;
                // This follows the same sequence, opening the PIN view screen.
                pinActivity.startActivity(new Intent(pinActivity, PinViewActivity.class));
                InterstitialAd pinAd = pinActivity.interstitialAd;
                if (pinAd != null) {
                    pinAd.show(pinActivity);
                }
                pinActivity.progressDialog.dismiss();
                return;
            case 5:
                BelriTecActivity belriTecActivity = (BelriTecActivity) this.target;
                // This follows the same sequence, opening the flash settings screen.
                belriTecActivity.startActivity(new Intent(belriTecActivity, FlashSettingActivity.class));
                InterstitialAd flashAd = belriTecActivity.interstitialAd;
                if (flashAd != null) {
                    flashAd.show(belriTecActivity);
                }
                belriTecActivity.progressDialog.dismiss();
                return;
            case 6:
                MobileNumberActivity mobileNumberActivity = (MobileNumberActivity) this.target;
                mobileNumberActivity.startActivity(new Intent(mobileNumberActivity, ContactsActivity.class));
                // Unlike the other screen variants, the ad is shown through the activity's own
                // method rather than after a null check here.
                mobileNumberActivity.showInterstitialAd();
                mobileNumberActivity.progressDialog.dismiss();
                return;
            // Variant 7 ends here, and so does any variant without its own case.
            default:
                NavigationActivity navigationActivity = (NavigationActivity) this.target;
                navigationActivity.startActivity(new Intent(navigationActivity, GPSNavigationActivity.class));
                InterstitialAd navigationAd = navigationActivity.interstitialAd;
                if (navigationAd != null) {
                    navigationAd.show(navigationActivity);
                }
                navigationActivity.progressDialog.dismiss();
                return;
        }
    }
}

/*
 * Decides once, at construction, whether data collection is enabled for a package. A value stored
 * in that package's preferences wins; if none is stored, the app manifest's meta-data flag is
 * used; if neither is present, it stays true. The preferences live in device-protected storage on
 * API 24+, so they can be read before the user unlocks the device. The callback is kept for
 * callers and is not used here.
 */
package app.datacollection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.firebase.events.Publisher;

public class DataCollectionConfig {
    public final Publisher callback;
    public boolean dataCollectionEnabled;
    public final Context context;
    public final SharedPreferences prefs;

    public DataCollectionConfig(Context context, String packageName, Publisher callback) {
        // Device-protected storage on API 24+.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The parameter is replaced rather than kept beside the new context, so the
            // preferences and the package manager lookup below both use device-protected storage.
            context = context.createDeviceProtectedStorageContext();
        }
        this.context = context;
        // One private preferences file per package name, so two package names never share a stored
        // flag.
        this.prefs = this.context.getSharedPreferences("com.google.firebase.common.prefs:" + packageName, Context.MODE_PRIVATE);
        this.callback = callback;
        boolean enabled = true;
        // The contains check is what lets a stored false, or a stored true, override the manifest;
        // getBoolean alone cannot tell a stored true from a missing key.
        if (this.prefs.contains("firebase_data_collection_default_enabled")) {
            enabled = this.prefs.getBoolean("firebase_data_collection_default_enabled", true);
        } else {
            try {
                PackageManager packageManager = this.context.getPackageManager();
                if (packageManager != null) {
                    // Without GET_META_DATA metaData is null and the manifest flag is never seen.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(this.context.getPackageName(), PackageManager.GET_META_DATA);
                    if (applicationInfo != null && applicationInfo.metaData != null && applicationInfo.metaData.containsKey("firebase_data_collection_default_enabled")) {
                        enabled = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                // Keep the default value.
            }
        }
        // Only the constructor assigns this here; the field is not final, so later changes go
        // through it directly.
        this.dataCollectionEnabled = enabled;
    }
}

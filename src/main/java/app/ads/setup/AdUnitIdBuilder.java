/*
 * Reads one ad unit ID from a snapshot at section/key, where the section comes from a string
 * resource; a missing value throws NullPointerException.
 */
package app.ads.setup;

import com.google.firebase.database.DataSnapshot;

import com.smart.application.collection.mobilenumbertracker.activities.SplashActivity;

public final class AdUnitIdBuilder {
    public static String buildAdUnitId(SplashActivity splashActivity, int sectionResId, DataSnapshot data, String key) {
        return data.child(splashActivity.getString(sectionResId)).child(key).getValue().toString();
    }
}

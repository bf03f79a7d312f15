package app.ads.setup;

import com.smart.application.collection.mobilenumbertracker.activities.SplashActivity;

public final class AdUnitIdBuilder {
    /**
     * Resolves the section resource to text, then looks it up in data with key.
     */
    public static String buildAdUnitId(SplashActivity splashActivity, int sectionResId, y5.a_2 data, String key) {
        return data.a(splashActivity.getString(sectionResId)).a(key).b().toString();
    }
}

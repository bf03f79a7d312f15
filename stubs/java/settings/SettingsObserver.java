// Stand-in for Gservices' content observer (settings.SettingsObserver): marks the caches stale when the settings change.
package settings;

import android.database.ContentObserver;

public class SettingsObserver extends ContentObserver {
    public SettingsObserver() {
        super(null);
    }

    @Override
    public void onChange(boolean selfChange) {
        SettingsCache.invalidated.set(true);
    }
}

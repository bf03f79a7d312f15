// Stand-in for Gservices' caches (settings.SettingsCache): the provider address, the per-type caches, the stale flag and the cache version.
package settings;

import android.net.Uri;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SettingsCache {
    public static final Uri CONTENT_URI = Uri.parse("content://com.google.android.gsf.gservices");
    public static final AtomicBoolean invalidated = new AtomicBoolean();
    public static HashMap<String, String> stringCache;
    public static final HashMap<String, Boolean> booleanCache = new HashMap<>();
    public static final HashMap<String, Integer> intCache = new HashMap<>();
    public static final HashMap<String, Long> longCache = new HashMap<>();
    public static final HashMap<String, Float> floatCache = new HashMap<>();
    public static Object version;
    public static String[] keyPrefixes = new String[0];

    /** Keeps a read value, unless the caches were wiped since the read began (another version). */
    public static void cacheValue(Object readVersion, String key, String value) {
        synchronized (SettingsCache.class) {
            if (readVersion == version) {
                stringCache.put(key, value);
            }
        }
    }
}

/*
 * One class acts as several unrelated values, chosen by the variant code each constructor sets: a
 * null-safe pair (1), a custom event adapter with its listener (2), a cached settings lookup (3),
 * a component built from two providers (4) and a pair of entry holders (5). equals, hashCode and
 * toString behave as a pair only for variant 1 and fall back to Object identity for the other
 * variants. get serves variant 3 from a process-wide settings cache that is filled by a content
 * query, and builds a component for any other variant. Callers must only use methods whose casts
 * match the variant.
 */
package app.ads.setup;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;

import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;

import adapters.AdapterListener;
import assetpacks.AssetPackComponent;
import assetpacks.ContextSource;
import entries.Entry;
import entries.Result;
import mediation.AdEventCallback;
import playcore.ComponentStates;
import playcore.InstanceProvider;
import results.EntryHolder;
import settings.SettingsCache;
import settings.SettingsObserver;
import settings.SettingsReader;
import settings.ValueSource;
import util.Checks;

import java.util.HashMap;

public class CompositeValue implements AdEventCallback, ValueSource, InstanceProvider {
    // selects which of the behaviours this instance stands for
    public final int variant;
    /**
     * The type and meaning of first and second depend on the variant, and the methods cast them,
     * so a mismatch throws ClassCastException.
     */
    public Object first;
    public Object second;

    public CompositeValue() {
        // Variant 1 starts with both fields null, so until they are set it equals any other
        // CompositeValue whose two fields are also null.
        this.variant = 1;
    }

    public CompositeValue(SettingsReader settingsReader, String key) {
        this.variant = 3;
        this.first = settingsReader;
        this.second = key;
    }

    public CompositeValue(CustomEventAdapter customEventAdapter, AdapterListener adapterListener) {
        this.variant = 2;
        this.first = customEventAdapter;
        this.second = adapterListener;
    }

    public CompositeValue(EntryHolder firstHolder, EntryHolder secondHolder) {
        this.variant = 5;
        this.first = firstHolder;
        this.second = secondHolder;
    }

    /**
     * Needs a variant 5 instance, because second is cast to EntryHolder. The result is a new
     * variant 5 value whose first holder is built from the arguments and whose second holder is
     * shared with this one.
     */
    public CompositeValue withParams(Entry entry, boolean flag, boolean otherFlag) {
        return new CompositeValue(new EntryHolder(entry, flag, otherFlag), (EntryHolder) this.second);
    }

    public Result getPrimaryResult() {
        // A disabled holder yields null instead of its entry's result, the same value an enabled
        // holder gives when its result is null.
        if (((EntryHolder) this.first).enabled) {
            return ((EntryHolder) this.first).entry.result;
        }
        return null;
    }

    public Result getSecondaryResult() {
        if (((EntryHolder) this.second).enabled) {
            return ((EntryHolder) this.second).entry.result;
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.variant) {
            case 1:
                // The other object's variant is not checked, so any CompositeValue with matching
                // first and second counts as equal.
                if (!(obj instanceof CompositeValue)) {
                    return false;
                }
                CompositeValue pair = (CompositeValue) obj;
                // A field matches when both sides are the same reference, which includes both
                // being null, or when the other side is non-null and equals this side.
                if ((pair.first == this.first || (pair.first != null && pair.first.equals(this.first))) && (pair.second == this.second || (pair.second != null && pair.second.equals(this.second)))) {
                    return true;
                }
                return false;
            default:
                return super.equals(obj);
        }
    }

    @Override
    public final int hashCode() {
        switch (this.variant) {
            case 1:
                int secondHash = 0;
                int firstHash = this.first == null ? 0 : this.first.hashCode();
                if (this.second != null) {
                    secondHash = this.second.hashCode();
                }
                // Null fields hash as 0 and the two hashes are XORed, so equal pairs get equal
                // hashes, and a pair whose two fields hash alike, such as "a" and "a", gives 0.
                return firstHash ^ secondHash;
            default:
                return super.hashCode();
        }
    }

    @Override
    public final String toString() {
        switch (this.variant) {
            case 1:
                // For example, first "x" and second null give "Pair{x null}".
                StringBuilder sb = new StringBuilder("Pair{");
                sb.append(String.valueOf(this.first));
                sb.append(" ");
                sb.append(String.valueOf(this.second));
                sb.append("}");
                return sb.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 3:
                // Variant 3 looks up one string setting by key and returns null when it is absent
                // or when the query returns no cursor.
                SettingsReader settingsReader = (SettingsReader) this.first;
                String key = (String) this.second;
                ContentResolver contentResolver = settingsReader.context.getContentResolver();
                Object version;
                String value;
                // The whole cache check runs under the class lock, so the lazy setup, the reset
                // and the read all see one cache generation.
                synchronized (SettingsCache.class) {
                    // The first call creates the string cache, starts a fresh version and
                    // registers one observer for the URI and its descendants. Because stringCache
                    // is non-null afterwards, the observer is registered only once.
                    if (SettingsCache.stringCache == null) {
                        SettingsCache.invalidated.set(false);
                        SettingsCache.stringCache = new HashMap<>();
                        SettingsCache.version = new Object();
                        contentResolver.registerContentObserver(SettingsCache.CONTENT_URI, true, new SettingsObserver());
                    } else if (SettingsCache.invalidated.getAndSet(false)) {
                        SettingsCache.stringCache.clear();
                        SettingsCache.booleanCache.clear();
                        SettingsCache.intCache.clear();
                        SettingsCache.longCache.clear();
                        SettingsCache.floatCache.clear();
                        SettingsCache.version = new Object();
                    }
                    // The version is taken under the lock and passed along with the query result,
                    // which ties the cached value to the generation seen here.
                    version = SettingsCache.version;
                    boolean containsKey = SettingsCache.stringCache.containsKey(key);
                    value = null;
                    // A key that is present with a null value means the setting was already looked
                    // up and found absent, so null is returned without a new query.
                    if (containsKey) {
                        String cached = SettingsCache.stringCache.get(key);
                        if (cached != null) {
                            value = cached;
                        }
                        return value;
                    }
                }
                // The key is the only selection argument, with no projection or selection, and
                // column index 1 of the first row is read as the value.
                Cursor cursor = contentResolver.query(SettingsCache.CONTENT_URI, null, null, new String[]{key}, null);
                // A null cursor returns null and caches nothing, so the next call queries again.
                if (cursor != null) {
                    try {
                        if (!cursor.moveToFirst()) {
                            // An empty result caches null for the key, so later calls return null
                            // from the cache until the next invalidation.
                            SettingsCache.cacheValue(version, key, null);
                        } else {
                            String setting = cursor.getString(1);
                            SettingsCache.cacheValue(version, key, setting);
                            if (setting != null) {
                                value = setting;
                            }
                        }
                    } finally {
                        // Closing in finally releases the cursor even if reading or caching
                        // throws.
                        cursor.close();
                    }
                }
                return value;
            default:
                // Every variant other than 3 reaches this branch. It expects first to be an
                // instance provider returning an AssetPackComponent and second to be a
                // ContextSource.
                Object instance = ((InstanceProvider) this.first).get();
                Context context = ((ContextSource) this.second).getContext();
                AssetPackComponent component = (AssetPackComponent) instance;
                // Both named asset pack services are set to disabled-until-used before the
                // component is checked and returned.
                ComponentStates.setComponentState(context.getPackageManager(), new ComponentName(context.getPackageName(), "com.google.android.play.core.assetpacks.AssetPackExtractionService"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED);
                ComponentStates.setComponentState(context.getPackageManager(), new ComponentName(context.getPackageName(), "com.google.android.play.core.assetpacks.ExtractionForegroundService"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED);
                Checks.verify(component);
                return component;
        }
    }

    /**
     * Variant 4 stores both arguments as given. get later casts the second to ContextSource, so it
     * must implement that interface too.
     */
    public CompositeValue(InstanceProvider firstProvider, InstanceProvider secondProvider) {
        this.variant = 4;
        this.first = firstProvider;
        this.second = secondProvider;
    }
}

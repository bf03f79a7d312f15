/*
 * Wraps one of several unrelated objects and picks its behaviour by an integer kind that each
 * constructor sets: assets 7, overlay 2, native ad view 3, config source 6, active-state
 * dispatcher 4, measurement service 5. The int constructor stores a new HashSet of versions for
 * any kind except 6. Each method casts delegate to the type it needs, so calling a method on a
 * wrapper of the wrong kind throws ClassCastException. getVersions serves the set kinds, setActive
 * serves the overlay and dispatcher kinds, logEvent serves the measurement kind and
 * setMediaContent serves the ad view kind.
 */
package app.library;

import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.ag;
import com.google.android.gms.internal.ads.o8_2;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import app.ads.impl.ActivationListener;
import app.ads.impl.NativeMediaContent;
import app.ads.media.AdMediaContent;
import app.ads.setup.AdsLogger;
import app.config.ConfigDefaults;
import app.config.ConfigSource;
import app.core.ActiveStateDispatcher;
import app.core.ActiveStateTask;
import app.measurement.EventLogger;
import app.measurement.MeasurementService;

public class ObjectWrapper implements ActivationListener, EventLogger {
    /**
     * Shared wrapper that VersionComponentFactory creates lazily. It is volatile so that the
     * double-checked locking there sees a fully built object.
     */
    public static volatile ObjectWrapper instance;
    /**
     * setActive tests only for 2. Every other kind takes the dispatcher path.
     */
    public final int kind;
    /**
     * Held as Object and cast in each method. Only the constructors assign it in this class.
     */
    public Object delegate;

    @Override
    public void logEvent(String source, String eventName, Bundle bundle) {
        // A non-empty source throws IllegalStateException. An empty or null source logs the bundle
        // under the fixed origin "auto" and event "_err" instead of the given eventName.
        if (!TextUtils.isEmpty(source)) {
            MeasurementService service = (MeasurementService) delegate;
            throw new IllegalStateException("Unexpected call on client side");
        }
        ((MeasurementService) delegate).logEvent("auto", "_err", bundle);
    }

    /**
     * Passes native media content to the view's internal delegate: null clears it, and any other
     * content type is only logged. If the view has no delegate, nothing happens, and a
     * RemoteException from the delegate is logged rather than thrown.
     */
    public void setMediaContent(AdMediaContent mediaContent) {
        o8_2 viewDelegate = ((NativeAdView) this.delegate).p;
        if (viewDelegate != null) {
            try {
                if (mediaContent instanceof NativeMediaContent) {
                    viewDelegate.O2(((NativeMediaContent) mediaContent).content);
                } else if (mediaContent == null) {
                    viewDelegate.O2(null);
                } else {
                    AdsLogger.logDebug("Use MediaContent provided by NativeAd.getMediaContent");
                }
            } catch (RemoteException e) {
                AdsLogger.logError("Unable to call setMediaContent on delegate", e);
            }
        }
    }

    @Override
    public void setActive(boolean active) {
        // Kind 2 calls N on the overlay's delegate when one exists. Any other kind hands a new
        // ActiveStateTask carrying the flag to the dispatcher's executor.
        switch (this.kind) {
            case 2:
                ag overlayDelegate = ((com.google.android.gms.ads.internal.overlay.b_2) this.delegate).q;
                if (overlayDelegate != null) {
                    overlayDelegate.N();
                    return;
                }
                return;
            default:
                ActiveStateDispatcher dispatcher = (ActiveStateDispatcher) this.delegate;
                ActiveStateTask task = new ActiveStateTask(dispatcher, active);
                dispatcher.executor.execute(task);
                return;
        }
    }

    public ObjectWrapper(AssetManager asset) {
        this.kind = 7;
        this.delegate = asset;
    }

    public ObjectWrapper(com.google.android.gms.ads.internal.overlay.b_2 overlay) {
        this.kind = 2;
        this.delegate = overlay;
    }

    public ObjectWrapper(NativeAdView nativeAdView) {
        this.kind = 3;
        this.delegate = nativeAdView;
    }

    // Kind 6 holds the config defaults; every other kind holds a version set
    public ObjectWrapper(int kind) {
        this.kind = kind;
        if (kind != 6) {
            this.delegate = new HashSet<>();
            return;
        }
        this.delegate = ConfigDefaults.DEFAULT;
    }

    public ObjectWrapper(ConfigSource configSource) {
        this.kind = 6;
        this.delegate = configSource;
    }

    public ObjectWrapper(ActiveStateDispatcher dispatcher) {
        this.kind = 4;
        this.delegate = dispatcher;
    }

    public ObjectWrapper(MeasurementService service) {
        this.kind = 5;
        this.delegate = service;
    }

    public Set<LibraryVersion> getVersions() {
        Set versions;
        // Locks on the set itself and returns a read-only view rather than a copy, so later
        // additions to the set show through. It works only for wrappers built by the int
        // constructor with a kind other than 6.
        synchronized ((Set) delegate) {
            versions = Collections.unmodifiableSet((Set) this.delegate);
        }
        return versions;
    }
}

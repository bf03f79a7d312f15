/*
 * Packs a receiver and one argument into a single Runnable so that many unrelated deferred jobs
 * can be posted to executors and handlers as one type. Each constructor stores a fixed kind code
 * plus two references, and run() switches on that code, casts owner and arg back to the types that
 * constructor accepted, and performs the job. The jobs range from media-period setup, JavaScript
 * engine loading and overlay display to measurement consent, conditional properties and an asset
 * extraction loop. Which of owner and arg holds the receiver differs per constructor, so each
 * constructor and its case must agree.
 */
package runner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.ads.setup.AdsLogger;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzbxt;
import com.google.android.gms.tasks.Task;

import d5.h1_2;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs one of several deferred tasks; {@code kind} selects the task and how
 * {@code owner} and {@code arg} are interpreted.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Fixed by each constructor and never changed; run() dispatches on it. Values 2 and 3 reach an
     * empty case, and 25 is handled by the default branch, so any code not listed as a case also
     * lands there.
     */
    public final int kind;

    /**
     * The two slots carry no fixed meaning. In some kinds owner is the receiver and arg is the
     * payload; in others the roles are swapped, such as kinds 5, 6, 16, 18, 19, 20, 21, 22 and 23,
     * where arg holds the object whose method is called.
     */
    public final Object owner;
    public final Object arg;

    public TaskRunnable(hs player, String message) {
        this.kind = 8;
        this.owner = player;
        this.arg = message;
    }

    public TaskRunnable(iu gmsgReceiver, String url) {
        this.kind = 10;
        this.owner = gmsgReceiver;
        this.arg = url;
    }

    public TaskRunnable(zr cacheListener, Map info) {
        this.kind = 9;
        this.owner = cacheListener;
        this.arg = info;
    }

    public TaskRunnable(d5.o_2 assetService, Bundle request) {
        this.kind = 24;
        this.owner = assetService;
        this.arg = request;
    }

    /**
     * The host goes into arg and the overlay parcel into owner; case 6 reads them in that order.
     */
    public TaskRunnable(zzbxt overlayHost, AdOverlayInfoParcel overlayInfo) {
        this.kind = 6;
        this.arg = overlayHost;
        this.owner = overlayInfo;
    }

    /**
     * The holder whose remote callback is invoked is placed in arg, and the result to deliver in
     * owner.
     */
    public TaskRunnable(com.google.android.gms.internal.ads.lg callbackHolder, g2.a_2 result) {
        this.kind = 5;
        this.arg = callbackHolder;
        this.owner = result;
    }

    public TaskRunnable(y3.c4_2 serviceWrapper, y3.u5_2 appInfo) {
        this.kind = 18;
        this.arg = serviceWrapper;
        this.owner = appInfo;
    }

    public TaskRunnable(y3.a5_2 connection, com.google.android.gms.measurement.internal.d_2 service) {
        this.kind = 22;
        this.arg = connection;
        this.owner = service;
    }

    public TaskRunnable(fv0 future, Exception exception) {
        this.kind = 17;
        this.owner = future;
        this.arg = exception;
    }

    public TaskRunnable(com.google.android.gms.measurement.internal.p_2 serviceClient, y3.u4_2 screen) {
        this.kind = 21;
        this.arg = serviceClient;
        this.owner = screen;
    }

    public TaskRunnable(com.google.android.gms.internal.ads.gd dispatcher, mf event) {
        this.kind = 15;
        this.owner = dispatcher;
        this.arg = event;
    }

    public TaskRunnable(com.google.android.gms.internal.ads.ah emitter, Object event) {
        this.kind = 12;
        this.owner = emitter;
        this.arg = event;
    }

    public TaskRunnable(com.google.android.gms.internal.ads.tp tracker, com.google.android.gms.internal.ads.eo request) {
        this.kind = 16;
        this.arg = tracker;
        this.owner = request;
    }

    public TaskRunnable(y0.a_2 listenerHolder, f7_2 event) {
        this.kind = 1;
        this.owner = listenerHolder;
        this.arg = event;
    }

    public TaskRunnable(d5.i1_2 notifier, h1_2 task) {
        this.kind = 25;
        this.owner = notifier;
        this.arg = task;
    }

    public TaskRunnable(com.google.android.gms.internal.ads.le snapshotHolder, Bitmap bitmap) {
        this.kind = 7;
        this.owner = snapshotHolder;
        this.arg = bitmap;
    }

    /**
     * Only source and target are kept; run() does nothing for kind 3.
     */
    public TaskRunnable(com.google.android.gms.internal.ads.if_ source, o8_2 target, ca0 extra) {
        this.kind = 3;
        this.arg = source;
        this.owner = target;
    }

    public TaskRunnable(com.google.android.gms.internal.ads.if_ source, o8_2 target) {
        this.kind = 2;
        this.arg = source;
        this.owner = target;
    }

    public TaskRunnable(h70 presenter, h80 adView) {
        this.kind = 13;
        this.owner = presenter;
        this.arg = adView;
    }

    public TaskRunnable(y70 adBinder, h80 adView) {
        this.kind = 14;
        this.owner = adBinder;
        this.arg = adView;
    }

    public TaskRunnable(com.google.android.gms.internal.ads.mg webView, Runnable task) {
        this.kind = 11;
        this.owner = webView;
        this.arg = task;
    }

    public TaskRunnable(com.google.android.gms.internal.ads.s_2 mediaPeriod, o4_2 seekMap) {
        this.kind = 0;
        this.owner = mediaPeriod;
        this.arg = seekMap;
    }

    public TaskRunnable(com.google.android.gms.internal.ads.na factory, km callback) {
        this.kind = 4;
        this.owner = factory;
        this.arg = callback;
    }

    /**
     * The queue is stored in arg because case 23 locks on and reads from it, while the finished
     * task sits in owner.
     */
    public TaskRunnable(b4.p_2 completionQueue, Task task) {
        this.kind = 23;
        this.arg = completionQueue;
        this.owner = task;
    }

    public TaskRunnable(y3.p4_2 measurement, Bundle conditionalProperty) {
        this.kind = 19;
        this.arg = measurement;
        this.owner = conditionalProperty;
    }

    /**
     * The AtomicReference doubles as the monitor a waiting caller blocks on; case 20 fills it and
     * calls notify().
     */
    public TaskRunnable(y3.p4_2 measurement, AtomicReference result) {
        this.kind = 20;
        this.arg = measurement;
        this.owner = result;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Installs a seek map on the media period. J gets the given map only when C is null;
            // otherwise it gets a fresh b4_2 built from the same sentinel duration value that c()
            // is compared against below.
            case 0: {
                com.google.android.gms.internal.ads.s_2 mediaPeriod = (com.google.android.gms.internal.ads.s_2) this.owner;
                o4_2 seekMap = (o4_2) this.arg;
                mediaPeriod.J = mediaPeriod.C == null ? seekMap : new b4_2(-9223372036854775807L, 0L);
                mediaPeriod.K = seekMap.c();
                // The period counts as unbounded only when Q is -1 and the map reports that
                // sentinel duration. For example, Q = -1 with c() equal to -9223372036854775807
                // gives L = true and M = 7; any other pairing gives L = false and M = 1.
                boolean unbounded = mediaPeriod.Q == -1L && seekMap.c() == -9223372036854775807L;
                mediaPeriod.L = unbounded;
                mediaPeriod.M = unbounded ? 7 : 1;
                // Passes the duration, the map's zza() result and the unbounded flag on to t. Then
                // k() runs only while G is false.
                mediaPeriod.t.f(mediaPeriod.K, seekMap.zza(), mediaPeriod.L);
                if (!mediaPeriod.G) {
                    mediaPeriod.k();
                }
                break;
            }
            case 1: {
                y0.a_2 listenerHolder = (y0.a_2) this.owner;
                f7_2 event = (f7_2) this.arg;
                ((e7_2) listenerHolder.q).a(event);
                break;
            }
            case 2:
            case 3:
                break;
            // Builds a JavaScript engine for the factory and wires its callbacks to the caller's
            // callback. If construction throws, the error is logged and reported, callback.q() is
            // called, and the case ends before any handler is attached.
            case 4: {
                com.google.android.gms.internal.ads.na factory = (com.google.android.gms.internal.ads.na) this.owner;
                km callback = (km) this.arg;
                factory.getClass();
                com.google.android.gms.internal.ads.ma engine;
                try {
                    Context context = factory.b;
                    xq versionInfo = factory.d;
                    engine = new com.google.android.gms.internal.ads.ma(context, versionInfo);
                } catch (Throwable th) {
                    AdsLogger.logError("Error creating webview.", th);
                    com.google.android.gms.internal.ads.af settings = r2.m_2.B.g;
                    com.google.android.gms.internal.ads.id.d(settings.e, settings.f)
                            .a(th, "SdkJavascriptFactory.loadJavascriptEngine");
                    callback.q();
                    break;
                }
                // The load listener is attached to the engine's web view client before any content
                // is loaded, so a page that finishes quickly still reaches it.
                com.google.android.gms.internal.ads.kg loadedListener = new com.google.android.gms.internal.ads.kg(factory, callback, engine);
                uu webViewClient = engine.o.P0();
                oz listenerWrapper = new oz(loadedListener);
                ((com.google.android.gms.internal.ads.bg) webViewClient).v = listenerWrapper;
                im jsLoadedHandler = new im(factory, callback, engine);
                engine.o.H0("/jsLoaded", new em(engine, jsLoadedHandler));
                // The reload holder is created first and then given a handler built around itself,
                // because that handler needs the holder and the holder's p field needs the
                // handler.
                androidx.fragment.app.h_2 reloadHolder = new androidx.fragment.app.h_2(4);
                im reloadHandler = new im(factory, engine, reloadHolder);
                reloadHolder.p = reloadHandler;
                engine.o.H0("/requestReload", new em(engine, reloadHandler));
                // The load path is picked from the text in factory.c. "x.js" is wrapped in a
                // minimal HTML page with a script tag pointing at it; text starting with "<html>"
                // is loaded as markup; anything else goes through the third loader.
                if (factory.c.endsWith(".js")) {
                    String html = String.format("<!DOCTYPE html><html><head><script src=\"%s\"></script></head><body></body></html>",
                            factory.c);
                    com.google.android.gms.internal.ads.ma.a(new s2.i_2(engine, html));
                } else if (factory.c.startsWith("<html>")) {
                    com.google.android.gms.internal.ads.ma.a(new f3.m_2(engine, factory.c));
                } else {
                    com.google.android.gms.internal.ads.ma.a(new t2.f_2(engine, factory.c));
                }
                // Posts an hm task 60000 ms (60 seconds) later on the shared handler, whatever the
                // outcome of loading. What it does then is decided by hm.
                com.google.android.gms.ads.internal.util.o_2.i.postDelayed(new hm(factory, callback, engine, 1), 60000L);
                break;
            }
            case 5:
                // Converts the result with fr.a and passes it across the holder's binder
                // interface. A RemoteException is only logged, so the callback is silently lost.
                try {
                    ((com.google.android.gms.internal.ads.ib) ((com.google.android.gms.internal.ads.lg) this.arg).p)
                            .S(com.google.android.gms.internal.ads.fr.a((g2.a_2) this.owner));
                } catch (RemoteException e) {
                    AdsLogger.logWarningWithCaller("#007 Could not call remote method.", e);
                }
                break;
            case 6:
                // Shows the overlay described by the parcel in the host's a, passing true as the
                // third argument.
                r2.m_2.B.b.b(((zzbxt) this.arg).a, (AdOverlayInfoParcel) this.owner, true);
                break;
            // Encodes the bitmap as PNG and attaches it as an image entry to the holder's builder.
            // Android ignores the quality argument (0 here) for lossless PNG.
            case 7: {
                com.google.android.gms.internal.ads.le snapshotHolder = (com.google.android.gms.internal.ads.le) this.owner;
                Bitmap bitmap = (Bitmap) this.arg;
                snapshotHolder.getClass();
                com.google.android.gms.internal.ads.nv emptyBytes = com.google.android.gms.internal.ads.nv.p;
                rx0 output = new rx0(128);
                bitmap.compress(Bitmap.CompressFormat.PNG, 0, output);
                // The parent builder is shared, so its update and the image build happen under the
                // holder's lock h. Each setter on a builder is preceded by the same check that
                // calls g() and clears q while q is set.
                synchronized (snapshotHolder.h) {
                    com.google.android.gms.internal.ads.aw parentBuilder = snapshotHolder.a;
                    com.google.android.gms.internal.ads.aw imageBuilder = com.google.android.gms.internal.ads.ex.v();
                    com.google.android.gms.internal.ads.nv imageBytes = output.a();
                    if (imageBuilder.q) {
                        imageBuilder.g();
                        imageBuilder.q = false;
                    }
                    com.google.android.gms.internal.ads.ex.y((com.google.android.gms.internal.ads.ex) imageBuilder.p, imageBytes);
                    if (imageBuilder.q) {
                        imageBuilder.g();
                        imageBuilder.q = false;
                    }
                    com.google.android.gms.internal.ads.ex.x((com.google.android.gms.internal.ads.ex) imageBuilder.p);
                    if (imageBuilder.q) {
                        imageBuilder.g();
                        imageBuilder.q = false;
                    }
                    com.google.android.gms.internal.ads.ex.z((com.google.android.gms.internal.ads.ex) imageBuilder.p);
                    // The built image is added to the parent with hx.G only after its bytes and
                    // the x and z settings are applied.
                    com.google.android.gms.internal.ads.ex image = (com.google.android.gms.internal.ads.ex) imageBuilder.i();
                    if (parentBuilder.q) {
                        parentBuilder.g();
                        parentBuilder.q = false;
                    }
                    com.google.android.gms.internal.ads.hx.G((com.google.android.gms.internal.ads.hx) parentBuilder.p, image);
                }
                break;
            }
            case 8: {
                // Forwards a player error message to the listener as an "exception" event. Nothing
                // happens if no listener is set.
                hs player = (hs) this.owner;
                String message = (String) this.arg;
                com.google.android.gms.internal.ads.jf listener = player.u;
                if (listener != null) {
                    ((com.google.android.gms.internal.ads.kf) listener)
                            .c("exception", "what", "ExoPlayerAdapter exception", "extra", message);
                }
                break;
            }
            case 9: {
                bm cacheListener = (zr) this.owner;
                cacheListener.c("onGcacheInfoEvent", (Map) this.arg);
                break;
            }
            // Parses the URL into a Uri and hands it to the web view's client. When the client A
            // is null, the message is dropped and an error is logged.
            case 10: {
                mk gmsgHandler = ((iu) this.owner).a;
                Uri uri = Uri.parse((String) this.arg);
                com.google.android.gms.internal.ads.bg client = ((com.google.android.gms.internal.ads.dg) gmsgHandler.o).A;
                if (client != null) {
                    client.b(uri);
                } else {
                    AdsLogger.logError("Unable to pass GMSG, no AdWebViewClient for AdWebView!");
                }
                break;
            }
            case 11: {
                com.google.android.gms.internal.ads.mg webView = (com.google.android.gms.internal.ads.mg) this.owner;
                ((fu0) br.e).execute(new t2.n_2(webView, (Runnable) this.arg));
                break;
            }
            // Any Throwable from the emitter is caught, reported and logged verbosely, so one
            // failing listener does not escape into the thread running this task.
            case 12: {
                com.google.android.gms.internal.ads.ah emitter = (com.google.android.gms.internal.ads.ah) this.owner;
                Object event = this.arg;
                try {
                    emitter.b(event);
                } catch (Throwable th) {
                    r2.m_2.B.g.e(th, "EventEmitter.notify");
                    AdsLogger.logVerbose("Event emitter exception.", th);
                }
                break;
            }
            case 13:
                ((h70) this.owner).f((h80) this.arg);
                return;
            case 14:
                // Kind 14 is long enough to live in its own method; see attachAdContainer.
                attachAdContainer();
                return;
            case 15:
                ((com.google.android.gms.internal.ads.gl) ((com.google.android.gms.internal.ads.gd) this.owner).r).d.p0((mf) this.arg);
                break;
            case 16:
                com.google.android.gms.internal.ads.tp.r((com.google.android.gms.internal.ads.tp) this.arg,
                        (com.google.android.gms.internal.ads.eo) this.owner);
                break;
            case 17: {
                fv0 future = (fv0) this.owner;
                Exception exception = (Exception) this.arg;
                ((i81) future.q).W(exception);
                break;
            }
            // Applies app consent in the measurement service. checkNotEmpty throws
            // IllegalArgumentException when the package name o is null or empty, so the code that
            // follows always has a package to work with.
            case 18: {
                ((y3.c4_2) this.arg).o.h();
                y3.n5_2 service = ((y3.c4_2) this.arg).o;
                y3.u5_2 appInfo = (y3.u5_2) this.owner;
                service.c().f();
                service.L();
                Preconditions.checkNotEmpty(appInfo.o);
                // Reads the new consent from J and the stored one for the package, logs and stores
                // the new value, then calls i(appInfo) only when f reports true for the new
                // consent measured against the previous one.
                y3.g_2 consent = y3.g_2.b(appInfo.J);
                y3.g_2 previousConsent = service.N(appInfo.o);
                service.B().n.c("Setting consent, package, consent", appInfo.o, consent);
                service.M(appInfo.o, consent);
                if (consent.f(previousConsent)) {
                    service.i(appInfo);
                }
                break;
            }
            // Stores a conditional user property from a Bundle. Name, origin and value must be
            // present, and checkNotNull/checkNotEmpty throw otherwise, before the enabled check is
            // made.
            case 19: {
                y3.p4_2 measurement = (y3.p4_2) this.arg;
                Bundle property = (Bundle) this.owner;
                measurement.f();
                measurement.g();
                Preconditions.checkNotNull(property);
                String name = property.getString("name");
                String origin = property.getString("origin");
                Preconditions.checkNotEmpty(name);
                Preconditions.checkNotEmpty(origin);
                Preconditions.checkNotNull(property.get("value"));
                // The property is stored only while measurement reports enabled through a.h();
                // otherwise the request is logged and dropped.
                if (measurement.a.h()) {
                    y3.p5_2 userProperty = new y3.p5_2(name, property.getLong("triggered_timestamp"), property.get("value"), origin);
                    y3.r_2 triggeredEvent;
                    y3.r_2 timedOutEvent;
                    y3.r_2 expiredEvent;
                    // Three events, for triggered, timed out and expired, are built the same way
                    // from their name and params keys. If any of them throws
                    // IllegalArgumentException, the whole property is abandoned without a log.
                    try {
                        triggeredEvent = measurement.a.r().J(property.getString("app_id"), property.getString("triggered_event_name"), property.getBundle("triggered_event_params"), origin, 0L, true, false);
                        timedOutEvent = measurement.a.r().J(property.getString("app_id"), property.getString("timed_out_event_name"), property.getBundle("timed_out_event_params"), origin, 0L, true, false);
                        expiredEvent = measurement.a.r().J(property.getString("app_id"), property.getString("expired_event_name"), property.getBundle("expired_event_params"), origin, 0L, true, false);
                    } catch (IllegalArgumentException e) {
                        return;
                    }
                    // Combines the app id, origin, user property, creation time, trigger name, the
                    // three events, the trigger timeout and the time to live into one record and
                    // hands it to x().v.
                    y3.b_2 conditional = new y3.b_2(property.getString("app_id"), origin, userProperty, property.getLong("creation_timestamp"), false, property.getString("trigger_event_name"), timedOutEvent, property.getLong("trigger_timeout"), triggeredEvent, property.getLong("time_to_live"), expiredEvent);
                    measurement.a.x().v(conditional);
                } else {
                    measurement.a.B().n.a("Conditional property not set since app measurement is disabled");
                }
                break;
            }
            // Computes a value for the current app id with y3.z2_2.N and publishes it to the
            // reference. Putting notify() in finally wakes the waiting thread even if that
            // computation throws, though the reference then stays as it was.
            case 20: {
                AtomicReference result = (AtomicReference) this.owner;
                synchronized (result) {
                    try {
                        result.set(((y3.p4_2) this.arg).a.g.n(((y3.p4_2) this.arg).a.d().k(), y3.z2_2.N));
                    } finally {
                        result.notify();
                    }
                    return;
                }
            }
            // Reports the current screen to the bound service. With no service, it logs and
            // returns.
            case 21: {
                com.google.android.gms.measurement.internal.p_2 serviceClient = (com.google.android.gms.measurement.internal.p_2) this.arg;
                com.google.android.gms.measurement.internal.d_2 service = serviceClient.d;
                if (service == null) {
                    serviceClient.a.B().f.a("Failed to send current screen to service");
                    return;
                }
                try {
                    y3.u4_2 screen = (y3.u4_2) this.owner;
                    // A null screen is still sent, as 0 and two nulls, along with the package
                    // name. After a successful send, p() is called; a RemoteException is logged
                    // instead.
                    if (screen == null) {
                        service.h3(0L, null, null, serviceClient.a.a.getPackageName());
                    } else {
                        service.h3(screen.c, screen.a, screen.b, serviceClient.a.a.getPackageName());
                    }
                    serviceClient.p();
                } catch (RemoteException e) {
                    serviceClient.a.B().f.b("Failed to send current screen to the service", e);
                }
                return;
            }
            // Handles a service connection under the connection's lock. The flag a is cleared
            // first, so even the early return below leaves it false.
            case 22: {
                y3.a5_2 connection = (y3.a5_2) this.arg;
                synchronized (connection) {
                    connection.a = false;
                    // When the client's t() already reports true, the new service is not
                    // installed.
                    if (connection.c.t()) {
                        return;
                    }
                    connection.c.a.B().m.a("Connected to remote service");
                    com.google.android.gms.measurement.internal.p_2 client = connection.c;
                    com.google.android.gms.measurement.internal.d_2 service = (com.google.android.gms.measurement.internal.d_2) this.owner;
                    client.f();
                    // A null service throws NullPointerException inside the lock, after a has been
                    // cleared and before d is touched.
                    if (service == null) {
                        throw new NullPointerException("null reference");
                    }
                    // d must be set before p() and r() run, since those calls go through the
                    // client that now holds the service.
                    client.d = service;
                    client.p();
                    client.r();
                    return;
                }
            }
            // Passes the completed task's result to the listener c under lock b, and does nothing
            // if the listener was cleared. Task.getResult throws if the task did not finish
            // successfully, so only a finished, successful task should reach this kind.
            case 23:
                synchronized (((b4.p_2) this.arg).b) {
                    if (((b4.p_2) this.arg).c != null) {
                        ((b4.p_2) this.arg).c.onSuccess(((Task) this.owner).getResult());
                    }
                    return;
                }
            // Records the request in the asset database in a transaction and, only if that returns
            // true, drives the extractor until its queue is empty.
            case 24: {
                d5.o_2 assetService = (d5.o_2) this.owner;
                Bundle request = (Bundle) this.arg;
                d5.t0_2 database = assetService.g;
                if (!((Boolean) database.b(new y0.a_2(database, request)))) {
                    return;
                }

                d5.j0_2 extractor = assetService.h;
                extractor.getClass();
                z2.z_2 logger = d5.j0_2.k;
                logger.a("Run extractor loop");
                // compareAndSet on j lets only one thread run the loop at a time; a second caller
                // logs and returns. j is reset to false once the queue is drained.
                if (!extractor.j.compareAndSet(false, true)) {
                    logger.e("runLoop already looping; return");
                    return;
                }

                while (true) {
                    d5.u0_2 task = null;
                    // If fetching the next task fails, the error carries a session id in o. When o
                    // is 0 or more, that session is marked through b0 and failed through a(). task
                    // stays null in every failure case, so the loop ends.
                    try {
                        task = extractor.i.a();
                    } catch (d5.i0_2 e) {
                        d5.j0_2.k.b("Error while getting next extraction task: %s", e.getMessage());
                        if (e.o >= 0) {
                            extractor.h.zza_4().b0(e.o);
                            extractor.a(e.o, e);
                        }
                    }

                    if (task == null) {
                        break;
                    }

                    try {
                        // Each task type goes to its own handler. An unknown type is only logged
                        // and the loop moves on.
                        if (task instanceof d5.d0_2) {
                            extractor.b.a((d5.d0_2) task);
                        } else if (task instanceof d5.l1_2) {
                            extractor.c.a((d5.l1_2) task);
                        } else if (task instanceof d5.a1_2) {
                            extractor.d.a((d5.a1_2) task);
                        } else if (task instanceof d5.c1_2) {
                            extractor.e.a((d5.c1_2) task);
                        } else if (task instanceof d5.f1_2) {
                            extractor.f.a((d5.f1_2) task);
                        } else if (task instanceof h1_2) {
                            extractor.g.a((h1_2) task);
                        } else {
                            d5.j0_2.k.b("Unknown task type: %s", task.getClass().getName());
                        }
                    } catch (Exception e) {
                        d5.j0_2.k.b("Error during extraction task: %s", e.getMessage());
                        extractor.h.zza_4().b0(task.b_4);
                        extractor.a(task.b_4, e);
                    }
                }

                extractor.j.set(false);
                return;
            }
            // Reached for kind 25. It forwards the task's c, e and f fields to the notifier's a.b.
            default: {
                d5.i1_2 notifier = (d5.i1_2) this.owner;
                h1_2 task = (h1_2) this.arg;
                notifier.a.b(task.c, task.e, task.f);
            }
        }
    }

    /**
     * Lays out attribution and media for a native ad view. It finds an optional container for the
     * attribution badge, places that badge, then finds the media slot and fills it with video or
     * the main image. Each read of the asset object's d and j fields takes that object's lock.
     */
    private final void attachAdContainer() {
        y70 adBinder = (y70) this.owner;
        h80 adView = (h80) this.arg;
        boolean usesAssetContainer = adBinder.c.d();
        Context context = null;
        ViewGroup container = null;
        // The asset ids are looked up only when c.d() or c.b() is true. The first id that resolves
        // to a ViewGroup wins, so "1098" takes precedence over "3011".
        if (usesAssetContainer || adBinder.c.b()) {
            String[] assetIds = {"1098", "3011"};
            for (int i = 0; i < assetIds.length; i++) {
                View view = adView.f0(assetIds[i]);
                if (view != null && view instanceof ViewGroup) {
                    container = (ViewGroup) view;
                    break;
                }
            }
        }

        Context viewContext = adView.T1().getContext();
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        k70 assets = adBinder.d;
        View existingView;
        synchronized (assets) {
            existingView = assets.d;
        }
        View attributionView;
        // An existing attribution view is reused. Its layout params are positioned from i.s only
        // when there is no container to hold it and i is set.
        if (existingView != null) {
            k70 currentAssets = adBinder.d;
            synchronized (currentAssets) {
                attributionView = currentAssets.d;
            }
            gj attributionInfo = adBinder.i;
            if (attributionInfo != null && container == null) {
                y70.b(params, attributionInfo.s);
                attributionView.setLayoutParams(params);
            }
        } else if (!(adBinder.d.v() instanceof cj)) {
            attributionView = null;
        } else {
            cj attributionSpec = (cj) adBinder.d.v();
            if (container == null) {
                y70.b(params, attributionSpec.v);
            }
            attributionView = new com.google.android.gms.internal.ads.c8_2(viewContext, attributionSpec, params);
            kh<String> descriptionFlag = ph.W1;
            attributionView.setContentDescription(ig.d.c.a(descriptionFlag));
        }

        if (attributionView != null) {
            // A View can have only one parent, and addView throws IllegalStateException when the
            // child already has one, so the badge is first detached from any previous parent.
            if (attributionView.getParent() instanceof ViewGroup) {
                ((ViewGroup) attributionView.getParent()).removeView(attributionView);
            }

            // A found container is emptied and gets the badge alone. Otherwise the badge is
            // wrapped in a full-size layout added to the ad's frame, and is left unattached when
            // G1() returns null.
            if (container != null) {
                container.removeAllViews();
                container.addView(attributionView);
            } else {
                RelativeLayout wrapper = new o2.h_2(adView.T1().getContext());
                wrapper.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                wrapper.addView(attributionView);
                FrameLayout frame = adView.G1();
                if (frame != null) {
                    frame.addView(wrapper);
                }
            }

            // Registers the placed badge with the ad view through W1, passing the view from o()
            // and true.
            adView.W1(adView.o(), attributionView, true);
        }

        // The media slot is the first of the r ids in mh.B that resolves to a ViewGroup. If none
        // does, mediaContainer stays null.
        com.google.android.gms.internal.ads.so mediaViewIds = (com.google.android.gms.internal.ads.so) com.google.android.gms.internal.ads.mh.B;
        int count = mediaViewIds.r;
        ViewGroup mediaContainer = null;
        for (int i = 0; i < count; i++) {
            View view = adView.f0((String) mediaViewIds.get(i));
            if (view instanceof ViewGroup) {
                mediaContainer = (ViewGroup) view;
                break;
            }
        }

        // The executor task runs even when no media slot was found, receiving null in that case.
        adBinder.h.execute(new t2.n_2(adBinder, mediaContainer));
        if (mediaContainer != null) {
            // The first check passes true to c(). On success, video from d.k() is attached when
            // present; the slot is not filled otherwise.
            if (adBinder.c(mediaContainer, true)) {
                if (adBinder.d.k() != null) {
                    adBinder.d.k().W(new com.google.android.gms.internal.ads.zq<>(adView, mediaContainer));
                }
            } else {
                // When the a6 flag is on and c() accepts the slot with false, the video controller
                // j is used instead. Missing a controller leaves the slot untouched.
                kh<Boolean> videoFlag = ph.a6;
                ig flags = ig.d;
                if (flags.c.a(videoFlag).booleanValue() && adBinder.c(mediaContainer, false)) {
                    k70 videoAssets = adBinder.d;
                    com.google.android.gms.internal.ads.ag videoController;
                    synchronized (videoAssets) {
                        videoController = videoAssets.j;
                    }
                    if (videoController != null) {
                        k70 currentAssets = adBinder.d;
                        com.google.android.gms.internal.ads.ag currentController;
                        synchronized (currentAssets) {
                            currentController = currentAssets.j;
                        }
                        currentController.W(new com.google.android.gms.internal.ads.zq<>(adView, mediaContainer));
                    }
                } else {
                    // The fallback empties the slot and fills it with the main image. It stops
                    // quietly if there is no root context, no image, no drawable wrapper, or a
                    // RemoteException.
                    mediaContainer.removeAllViews();
                    View rootView = adView.T1();
                    if (rootView != null) {
                        context = rootView.getContext();
                    }
                    if (context != null) {
                        com.google.android.gms.internal.ads.j8_2 mainImage = adBinder.j.a();
                        if (mainImage != null) {
                            IObjectWrapper drawableWrapper;
                            try {
                                drawableWrapper = mainImage.f();
                                if (drawableWrapper == null) {
                                    return;
                                }
                            } catch (RemoteException e) {
                                AdsLogger.logWarning("Could not get main image drawable");
                                return;
                            }

                            Drawable drawable = (Drawable) ObjectWrapper.unwrap(drawableWrapper);
                            if (drawable != null) {
                                ImageView imageView = new ImageView(context);
                                imageView.setImageDrawable(drawable);
                                IObjectWrapper scaleTypeWrapper = adView.q();
                                ImageView.ScaleType scaleType;
                                // CENTER_INSIDE is the default. The scale type supplied by q() is
                                // used only when it is non-null and the U3 flag is on.
                                if (scaleTypeWrapper == null) {
                                    scaleType = ImageView.ScaleType.CENTER_INSIDE;
                                } else if (flags.c.a(ph.U3).booleanValue()) {
                                    scaleType = (ImageView.ScaleType) ObjectWrapper.unwrap(scaleTypeWrapper);
                                } else {
                                    scaleType = ImageView.ScaleType.CENTER_INSIDE;
                                }

                                imageView.setScaleType(scaleType);
                                imageView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                                mediaContainer.addView(imageView);
                            }
                        }
                    }
                }
            }
        }
    }
}

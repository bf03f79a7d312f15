package ads.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsService;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsSession;

import com.google.android.gms.internal.ads.a8_2;

import ads.util.b_2;

import runner.j11;
import runner.zh;

import t2.n0_2;

/**
 * Connection to the Custom Tabs service. Once connected it warms up the
 * service, opens the pending URI in a custom tab and unbinds again.
 */
public abstract class CustomTabsConnection implements ServiceConnection {

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        // Use the local service interface if there is one, else a proxy to the binder
        ICustomTabsService tabsService;
        if (service == null) {
            tabsService = null;
        } else {
            // queryLocalInterface returns the object itself only when the service runs in this
            // process. Otherwise the binder is wrapped in a proxy.
            IInterface local = service.queryLocalInterface("android.support.customtabs.ICustomTabsService");
            if (local instanceof ICustomTabsService) {
                tabsService = (ICustomTabsService) local;
            } else {
                tabsService = new ICustomTabsService.Stub.Proxy(service);
            }
        }
        CustomTabsClient tabsClient = new CustomTabsClient(tabsService, name) {
        };

        // If get() returns null, nothing is stored, warmed up or opened.
        a8_2 holder = ((j11) this).a.get();
        if (holder != null) {
            holder.b_4 = tabsClient;
            try {
                // A RemoteException from the warm-up call is ignored so the tab still opens.
                tabsService.warmup(0);
            } catch (RemoteException ignored) {
            }

            zh pendingOpen = holder.d;
            if (pendingOpen != null) {
                n0_2 uriOpen = (n0_2) pendingOpen;
                a8_2 owner = uriOpen.a;
                CustomTabsClient ownerClient = owner.b_4;
                // Create a session once a client is connected and no session exists yet
                if (ownerClient == null) {
                    // Without a connected client, any earlier session is dropped.
                    owner.a = null;
                } else if (owner.a == null) {
                    b_2 callback = new b_2(ownerClient);
                    boolean created;
                    try {
                        // A RemoteException is treated as a failed creation. The session then
                        // stays null and the tab opens without one.
                        created = ownerClient.mService.newSession(callback);
                    } catch (RemoteException e) {
                        created = false;
                    }
                    owner.a = created ? new CustomTabsSession(ownerClient.mService, callback, ownerClient.mServiceComponentName) : null;
                }
                CustomTabsSession session = owner.a;
                CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder(session).build();

                customTabsIntent.intent.setPackage(CustomTabsClient.getPackageName(uriOpen.b, null));

                Context context = uriOpen.b;
                Uri uri = uriOpen.c;
                customTabsIntent.intent.setData(uri);

                context.startActivity(customTabsIntent.intent, null);

                // Unbind once the tab has been opened
                // The launching context is cast to Activity, so it must be one, or this throws
                // ClassCastException after the tab has started.
                Activity activity = (Activity) uriOpen.b;
                CustomTabsConnection connection = owner.c;
                // Clearing the connection makes later calls skip unbinding. Clearing the client
                // and session lets the next connection create a fresh session.
                if (connection != null) {
                    activity.unbindService(connection);
                    owner.b_4 = null;
                    owner.a = null;
                    owner.c = null;
                }
            }
        }
    }

}

package ads.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import b.j_2;

import com.google.android.gms.internal.ads.a8_2;

import k1.g_2;

import ads.util.b_2;
import ads.util.c_2;
import ads.util.d_2;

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
        int stubField = a.b_2.a_2.o;
        // Use the local service interface if there is one, else a proxy to the binder
        a.b_2 client;
        if (service == null) {
            client = null;
        } else {
            // queryLocalInterface returns the object itself only when the service runs in this
            // process. Otherwise the binder is wrapped in a proxy.
            IInterface local = service.queryLocalInterface("android.support.customtabs.ICustomTabsService");
            if (local != null && local instanceof a.b_2) {
                client = (a.b_2) local;
            } else {
                client = new a.b_2.a_2.a_3(service);
            }
        }
        c_2 customConnection = new c_2(client, name) {
        };

        // If get() returns null, nothing is stored, warmed up or opened.
        a8_2 holder = ((j11) this).a.get();
        if (holder != null) {
            holder.b_4 = customConnection;
            try {
                // A RemoteException from the warm-up call is ignored so the tab still opens.
                client.a4(0);
            } catch (RemoteException ignored) {
            }

            zh nav = holder.d;
            if (nav != null) {
                n0_2 n0 = (n0_2) nav;
                a8_2 owner = n0.a;
                c_2 ownerClient = owner.b_4;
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
                        created = ownerClient.a.c3(callback);
                    } catch (RemoteException e) {
                        created = false;
                    }
                    owner.a = created ? new g_2(ownerClient.a, callback, ownerClient.b) : null;
                }
                g_2 session = owner.a;
                d_2 load = new d_2.a_2(session).a();

                load.a.setPackage(j_2.c(n0.b));

                Context launch = n0.b;
                Uri uri = n0.c;
                load.a.setData(uri);

                Intent intent2 = load.a;

                Object obj = a0.a_2.a;
                launch.startActivity(intent2, null);

                // Unbind once the tab has been opened
                a8_2 a82 = n0.a;
                // The launching context is cast to Activity, so it must be one, or this throws
                // ClassCastException after the tab has started.
                Activity activity = (Activity) n0.b;
                CustomTabsConnection connection = a82.c;
                // Clearing the connection makes later calls skip unbinding. Clearing the client
                // and session lets the next connection create a fresh session.
                if (connection != null) {
                    activity.unbindService(connection);
                    a82.b_4 = null;
                    a82.a = null;
                    a82.c = null;
                }
            }
        }
    }

}

/*
 * Holds a remote IBinder and its descriptor; asBinder() returns the remote object, and the
 * descriptor is only stored.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;

public class RemoteServiceProxy implements IInterface {
    public final IBinder mRemote;
    public final String mInterfaceDescriptor;

    public RemoteServiceProxy(IBinder remote, String interfaceDescriptor) {
        mRemote = remote;
        mInterfaceDescriptor = interfaceDescriptor;
    }

    @Override
    public IBinder asBinder() {
        return mRemote;
    }
}

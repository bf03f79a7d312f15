/*
 * Client-side binder proxy that turns each interface call into a transaction on the wrapped
 * IBinder. A request parcel is started with the interface token and sent with a method code, then
 * the reply is read and recycled. Codes 1, 2 and 6 select getId, setLimitAdTracking and
 * isLimitAdTrackingEnabled.
 */
package app.advertising;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdProxy implements AdvertisingIdInterface, IInterface {
    public final IBinder remoteBinder;

    public AdvertisingIdProxy(IBinder remoteBinder) {
        this.remoteBinder = remoteBinder;
    }

    public final Parcel newInterfaceParcel() {
        Parcel request = Parcel.obtain();
        // A standard AIDL stub checks this token before reading any arguments, so every request
        // must begin with it.
        request.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        return request;
    }

    @Override
    public IBinder asBinder() {
        return this.remoteBinder;
    }

    @Override
    public final boolean isLimitAdTrackingEnabled() throws RemoteException {
        Parcel reply = transactForResult(6, newInterfaceParcel());
        boolean enabled = reply.readInt() != 0;
        reply.recycle();
        return enabled;
    }

    // Sends the request and returns the reply; the request parcel is always recycled.
    public final Parcel transactForResult(int code, Parcel request) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.remoteBinder.transact(code, request, reply, 0);
                // Rethrows any exception the remote side wrote into the reply, so results are read
                // only from a successful reply.
                reply.readException();
            } catch (RuntimeException e) {
                reply.recycle();
                throw e;
            } finally {
                request.recycle();
            }
            return reply;
        } catch (Throwable th) {
            // A checked exception such as a RemoteException from transact leaves here unwrapped
            // through the generic cast, which is why this method declares none.
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public final boolean setLimitAdTracking(boolean limit) throws RemoteException {
        Parcel request = newInterfaceParcel();
        // The request always carries true, whatever the argument.
        request.writeInt(1);
        Parcel reply = transactForResult(2, request);
        boolean limited = reply.readInt() != 0;
        reply.recycle();
        return limited;
    }

    @Override
    public final String getId() throws RemoteException {
        Parcel reply = transactForResult(1, newInterfaceParcel());
        String id = reply.readString();
        reply.recycle();
        return id;
    }

    /**
     * The erased cast lets any Throwable be thrown without declaring it. The return type exists
     * only so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}

package app.advertising;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of the advertising-id binder. Each call writes the interface token, then any
 * arguments, and sends one synchronous transaction.
 */
public final class AdvertisingIdProxy implements AdvertisingIdInterface, IInterface {
    public final IBinder remoteBinder;

    public AdvertisingIdProxy(IBinder iBinder) {
        this.remoteBinder = iBinder;
    }

    /**
     * The token must come before any arguments, because the receiving side reads it first.
     */
    public final Parcel newInterfaceParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        return obtain;
    }

    @Override
    public IBinder asBinder() {
        return this.remoteBinder;
    }

    @Override
    public final boolean isLimitAdTrackingEnabled() throws RemoteException {
        // Transaction code 6. The reply holds the flag as an int, where nonzero means true.
        Parcel transactForResult = transactForResult(6, newInterfaceParcel());
        boolean z = transactForResult.readInt() != 0;
        transactForResult.recycle();
        return z;
    }

    // Sends the request and returns the reply; the request parcel is always recycled.
    public final Parcel transactForResult(int i, Parcel parcel) {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                this.remoteBinder.transact(i, parcel, obtain, 0);
                // Rethrows an exception written by the remote side, so a failed call never returns
                // a reply.
                obtain.readException();
            } catch (RuntimeException e) {
                // The reply is freed here only on failure. On success the caller owns it and must
                // recycle it.
                obtain.recycle();
                throw e;
            } finally {
                parcel.recycle();
            }
            return obtain;
        } catch (Throwable th) {
            // Passes checked exceptions such as RemoteException through unchanged, without
            // wrapping them.
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public final boolean setLimitAdTracking(boolean z) throws RemoteException {
        Parcel newInterfaceParcel = newInterfaceParcel();
        // The request always carries true, whatever the argument.
        newInterfaceParcel.writeInt(1);
        Parcel transactForResult = transactForResult(2, newInterfaceParcel);
        boolean z2 = transactForResult.readInt() != 0;
        transactForResult.recycle();
        return z2;
    }

    @Override
    public final String getId() throws RemoteException {
        Parcel transactForResult = transactForResult(1, newInterfaceParcel());
        // Can be null if the remote side wrote a null string.
        String readString = transactForResult.readString();
        transactForResult.recycle();
        return readString;
    }

    /**
     * Erasure makes the cast unchecked, so any Throwable escapes without being declared.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}

/*
 * Declares the three calls a client makes to a remote advertising-ID service over binder, each of
 * which can throw RemoteException.
 */
package app.advertising;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdvertisingIdInterface extends IInterface {
    boolean isLimitAdTrackingEnabled() throws RemoteException;

    String getId() throws RemoteException;

    boolean setLimitAdTracking(boolean limit) throws RemoteException;
}

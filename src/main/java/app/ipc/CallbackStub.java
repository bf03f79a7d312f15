/*
 * Receives incoming binder transactions for one interface descriptor. Each transaction's arguments
 * are read from the Parcel in a fixed order for its code, and any recognised code gets a
 * no-exception reply. Code 8 is the only one whose data goes anywhere: the sign-in response is
 * posted to the client's handler as a task. The stub is its own IInterface, so asBinder() returns
 * itself.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.client.SignInClient;
import app.result.ResultInfo;
import app.signin.CompletionData;
import app.signin.RecordPayload;
import app.signin.SignInResponse;
import app.tasks.SignInResponseTask;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

/**
 * Binder stub that reads the incoming callback transactions. Only a sign-in
 * response is acted upon; it is handed to the client's handler.
 */
public class CallbackStub extends Binder implements IInterface {

    /**
     * Registering this object under the descriptor lets a local queryLocalInterface call with that
     * descriptor return this object directly instead of a proxy.
     */
    public CallbackStub(final String interfaceDescriptor) {
        attachInterface(this, interfaceDescriptor);
    }

    @Override
    public boolean onTransact(final int code, final Parcel data,
            final Parcel reply, final int flags) throws RemoteException {
        boolean handled;
        // Codes above the user range go to the framework, the others must carry our descriptor.
        if (code > 0xffffff) {
            handled = super.onTransact(code, data, reply, flags);
        } else {
            // enforceInterface throws a SecurityException when the caller's token doesn't match
            // this descriptor, so no argument is read from a mismatched Parcel.
            data.enforceInterface(getInterfaceDescriptor());
            handled = false;
        }
        if (handled) {
            return true;
        }

        boolean result = true;
        switch (code) {
            case 3: {
                // Each case must read its Parcelables in exactly the order the sender wrote them.
                // Reading them out of order would misread every later field.
                ResultInfo resultInfo = ParcelReader.read(data, ResultInfo.CREATOR);
                CompletionData completion = ParcelReader.read(data, CompletionData.CREATOR);
                break;
            }
            case 4:
            case 6: {
                Status status = ParcelReader.read(data, Status.CREATOR);
                break;
            }
            case 9: {
                RecordPayload request = ParcelReader.read(data, RecordPayload.CREATOR);
                break;
            }
            case 7: {
                Status status = ParcelReader.read(data, Status.CREATOR);
                GoogleSignInAccount googleSignInAccount =
                        ParcelReader.read(data, GoogleSignInAccount.CREATOR);
                break;
            }
            case 8: {
                SignInResponse response = ParcelReader.read(data, SignInResponse.CREATOR);
                // This cast requires the receiving object to actually be a SignInClient; any other
                // subclass would throw ClassCastException here.
                SignInClient client = (SignInClient) this;
                // Posting to the handler moves the handling of the response off the binder thread
                // onto the handler's thread. onTransact can then reply before that work runs.
                client.handler.post(new SignInResponseTask(client, response));
                break;
            }
            default: {
                // An unknown code gets no reply written and returns false, telling the binder
                // framework the transaction was not handled.
                result = false;
            }
        }

        if (result) {
            reply.writeNoException();
            return true;
        }
        return false;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}

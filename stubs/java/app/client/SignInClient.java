// Stand-in for Play services sign-in's client (app.client.SignInClient): the sign-in callback binder with the handler its responses are posted to.
package app.client;

import android.os.Handler;

import app.ipc.CallbackStub;

public class SignInClient extends CallbackStub {
    public final Handler handler;

    public SignInClient(Handler handler) {
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
        this.handler = handler;
    }
}

// Stand-in for Play services sign-in's response step (app.tasks.SignInResponseTask): sign-in is not rebuilt, so the response is not acted on.
package app.tasks;

import app.client.SignInClient;
import app.signin.SignInResponse;

public class SignInResponseTask implements Runnable {
    private final SignInClient client;
    private final SignInResponse response;

    public SignInResponseTask(SignInClient client, SignInResponse response) {
        this.client = client;
        this.response = response;
    }

    @Override
    public void run() {
    }
}

// Stand-in for Firebase Installations' registration step (registration.RegistrationTask): there is no installations server here, so it does nothing.
package registration;

import com.google.firebase.installations.FirebaseInstallations;

public class RegistrationTask implements Runnable {
    private final FirebaseInstallations installations;
    private final boolean forceRefresh;

    public RegistrationTask(FirebaseInstallations installations, boolean forceRefresh) {
        this.installations = installations;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public void run() {
    }
}

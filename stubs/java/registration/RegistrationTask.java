// Stand-in for Firebase Installations' registration step (registration.RegistrationTask): there is no installations server here, so it does nothing.
package registration;

public class RegistrationTask implements Runnable {
    private final com.google.firebase.installations.a_2 installations;
    private final boolean forceRefresh;

    public RegistrationTask(com.google.firebase.installations.a_2 installations, boolean forceRefresh) {
        this.installations = installations;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public void run() {
    }
}

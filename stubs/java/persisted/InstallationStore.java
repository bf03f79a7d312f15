// Stand-in for Firebase Installations' PersistedInstallation (persisted.InstallationStore): holds the one installation entry.
package persisted;

public class InstallationStore {
    public enum Status {
        NOT_GENERATED, UNREGISTERED, REGISTERED, REGISTER_ERROR
    }

    private InstallationEntry entry = new StoredEntry(null, Status.NOT_GENERATED);

    public synchronized InstallationEntry read() {
        return entry;
    }

    public synchronized void write(InstallationEntry entry) {
        this.entry = entry;
    }
}

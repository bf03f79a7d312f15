// Stand-in for Firebase Installations' PersistedInstallationEntry (persisted.InstallationEntry): whether an id was made yet, and a builder to change it.
package persisted;

public abstract class InstallationEntry {
    public abstract boolean isNotGenerated();

    public abstract Object toBuilder();
}

// Stand-in for Firebase Installations' stored entry (persisted.StoredEntry): the installation id and its registration status, with a Builder.
package persisted;

/**
 * Keeps only id and status; Firebase's entry also carries auth and refresh tokens.
 */
public final class StoredEntry extends InstallationEntry {
    private final String id;
    private final InstallationStore.Status status;

    public StoredEntry(String id, InstallationStore.Status status) {
        this.id = id;
        this.status = status;
    }

    @Override
    public boolean isNotGenerated() {
        return status == InstallationStore.Status.NOT_GENERATED;
    }

    @Override
    public Object toBuilder() {
        Builder builder = new Builder();
        builder.id = id;
        builder.status = status;
        return builder;
    }

    public static final class Builder {
        public String id;
        public InstallationStore.Status status;

        public StoredEntry build() {
            return new StoredEntry(id, status);
        }
    }
}

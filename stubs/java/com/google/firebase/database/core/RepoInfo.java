// Stand-in for Firebase Realtime Database's RepoInfo: where a database is served (host with port, and whether over TLS).
package com.google.firebase.database.core;

public final class RepoInfo {
    private final String host;
    private final boolean secure;

    public RepoInfo(String host, boolean secure) {
        this.host = host;
        this.secure = secure;
    }

    /** The REST address of a node: scheme://host/path.json */
    public String url(Path path) {
        return (secure ? "https://" : "http://") + host + (path.isEmpty() ? "/" : path.toString()) + ".json";
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RepoInfo && ((RepoInfo) o).host.equals(host) && ((RepoInfo) o).secure == secure;
    }

    @Override
    public int hashCode() {
        return host.hashCode() * 31 + (secure ? 1 : 0);
    }
}

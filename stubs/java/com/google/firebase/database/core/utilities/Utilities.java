// Stand-in for Firebase Realtime Database's Utilities: parseUrl(String) parses a database URL.
package com.google.firebase.database.core.utilities;

import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.RepoInfo;
import com.google.firebase.database.core.utilities.ParsedUrl;

import java.net.URI;

/**
 * Unlike the library, no namespace is kept here: an ns query parameter is ignored.
 */
public class Utilities {
    public static ParsedUrl parseUrl(String url) {
        try {
            URI uri = new URI(url);
            String scheme = uri.getScheme();
            if (uri.getHost() == null || !("http".equals(scheme) || "https".equals(scheme))) {
                throw new DatabaseException("Invalid Firebase Database url specified: " + url);
            }
            String host = uri.getPort() == -1 ? uri.getHost() : uri.getHost() + ":" + uri.getPort();
            String path = uri.getPath() == null ? "" : uri.getPath();
            Validation.validateRootPathString(path);
            return new ParsedUrl(new RepoInfo(host, "https".equals(scheme)), new Path(path));
        } catch (java.net.URISyntaxException e) {
            throw new DatabaseException("Invalid Firebase Database url specified: " + url, e);
        }
    }
}

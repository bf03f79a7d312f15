// Stand-in for Firebase Realtime Database's Utilities (g6.h_2): c(String) parses a database URL.
package g6;

import java.net.URI;

public class h_2 {
    public static d_2 c(String url) {
        try {
            URI uri = new URI(url);
            String scheme = uri.getScheme();
            if (uri.getHost() == null || !("http".equals(scheme) || "https".equals(scheme))) {
                throw new y5.c_2("Invalid Firebase Database url specified: " + url);
            }
            String host = uri.getPort() == -1 ? uri.getHost() : uri.getHost() + ":" + uri.getPort();
            String path = uri.getPath() == null ? "" : uri.getPath();
            i_2.b(path);
            return new d_2(new d6.RepoInfo(host, "https".equals(scheme)), new d6.g_2(path));
        } catch (java.net.URISyntaxException e) {
            throw new y5.c_2("Invalid Firebase Database url specified: " + url, e);
        }
    }
}

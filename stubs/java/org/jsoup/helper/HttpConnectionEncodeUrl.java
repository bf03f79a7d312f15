// Stand-in for jsoup HttpConnection's encodeUrl(URL), package-private in jsoup (not public API; 1.18.3's HttpConnection encodes the URL itself when it fetches).
package org.jsoup.helper;

import java.net.URL;

public final class HttpConnectionEncodeUrl {

    /**
     * Returns the URL as given: jsoup encodes it itself when it fetches.
     */
    public static URL encodeUrl(URL url) {
        return url;
    }
}

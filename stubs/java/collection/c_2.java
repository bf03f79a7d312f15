// Stand-in for jsoup's HttpConnection (collection.c_2, with its request c_2.b_2): forwards to org.jsoup's session connection.
package collection;

import app.web.dom.PageElement;

import net.dratenia.HttpStatusException;
import net.dratenia.UnsupportedMimeTypeException;
import net.dratenia.a_2;

import org.jsoup.Connection;
import org.jsoup.Jsoup;

import java.io.IOException;
import java.net.URL;

public class c_2 implements a_2 {
    final Connection connection = Jsoup.newSession();
    public a_2.d_2 a = new b_2(connection.request());

    /**
     * Returns the URL as given: jsoup encodes it itself when it fetches.
     */
    public static URL a(URL url) {
        return url;
    }

    /**
     * GETs the page and parses it; jsoup's status and content-type errors come back as the
     * net.dratenia ones. Like them, an unreachable host is an IOException.
     */
    public PageElement get() throws IOException {
        b_2 request = (b_2) a;
        request.request.timeout(request.timeoutMillis);
        try {
            return new PageElement(connection.get());
        } catch (org.jsoup.HttpStatusException e) {
            throw new HttpStatusException(e.getMessage(), e.getStatusCode(), e.getUrl());
        } catch (org.jsoup.UnsupportedMimeTypeException e) {
            throw new UnsupportedMimeTypeException(e.getMessage(), e.getMimeType(), e.getUrl());
        }
    }

    public static class b_2 implements a_2.d_2 {
        final Connection.Request request;
        public int timeoutMillis;

        b_2(Connection.Request request) {
            this.request = request;
            this.timeoutMillis = request.timeout();
        }

        public b_2 h(URL url) {
            request.url(url);
            return this;
        }

        public b_2 header(String name, String value) {
            request.header(name, value);
            return this;
        }
    }
}

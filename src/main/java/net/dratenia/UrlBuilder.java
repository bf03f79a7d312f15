package net.dratenia;

import org.jsoup.Connection;

import java.net.MalformedURLException;
import java.net.URL;

import org.jsoup.helper.HttpConnection;
import org.jsoup.helper.HttpConnectionEncodeUrl;
import org.jsoup.helper.Validate;

/**
 * Creates a connection for a URL.
 */
public class UrlBuilder {
    /**
     * Create a new connection with the supplied url set. The url is normalized
     * where possible and must be parseable by Java's URL().
     *
     * @param url the url that will be used for the connection.
     * @return the connection, with the url set.
     * @throws IllegalArgumentException if the url is malformed.
     */
    public static Connection create(final String url) {
        HttpConnection connection = new HttpConnection();

        Validate.notEmpty(url, "Must supply a valid URL");
        try {
            Connection.Request request = connection.request();

            String normalized;
            // Any normalization error, including a malformed URL, is swallowed here.
            try {
                normalized = HttpConnectionEncodeUrl.encodeUrl(new URL(url)).toExternalForm();
            } catch (Exception e) {
                normalized = url; // if the URL can't be normalized, use it as given
            }

            // Parsing again means a URL that could not be normalized still fails with
            // MalformedURLException, reported as IllegalArgumentException.
            URL validatedUrl = new URL(normalized); // make sure it is parseable
            ((HttpConnection.Request) request).url(validatedUrl);
        } catch (MalformedURLException e) {
            // The message quotes the caller's input, not the normalized form.
            throw new IllegalArgumentException("Malformed URL: " + url, e);
        }
        return connection;
    }
}

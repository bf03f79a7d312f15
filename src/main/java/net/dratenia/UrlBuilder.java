package net.dratenia;

import app.validation.Checks;

import java.net.MalformedURLException;
import java.net.URL;

import net.dratenia.a_2;

import collection.c_2;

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
    public static a_2 create(final String url) {
        c_2 connection = new c_2();

        Checks.notEmpty(url, "Must supply a valid URL");
        try {
            a_2.d_2 request = connection.a;

            String normalized;
            // Any normalization error, including a malformed URL, is swallowed here.
            try {
                normalized = c_2.a(new URL(url)).toExternalForm();
            } catch (Exception e) {
                normalized = url; // if the URL can't be normalized, use it as given
            }

            // Parsing again means a URL that could not be normalized still fails with
            // MalformedURLException, reported as IllegalArgumentException.
            URL validatedUrl = new URL(normalized); // make sure it is parseable
            ((c_2.b_2) request).h(validatedUrl);
        } catch (MalformedURLException e) {
            // The message quotes the caller's input, not the normalized form.
            throw new IllegalArgumentException("Malformed URL: " + url, e);
        }
        return connection;
    }
}

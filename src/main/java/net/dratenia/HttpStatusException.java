package net.dratenia;

import java.io.IOException;

/**
 * An {@code IOException} that carries an HTTP status code and the URL it
 * relates to.
 * <p/>
 * You can get a message with {@code getMessage()} with appropriate context.
 */
public class HttpStatusException extends IOException {
    public int statusCode;
    public String url;


    /**
     * Create a new HttpStatusException, with the supplied HTTP status code and
     * URL as context.
     *
     * @param message    error message
     * @param statusCode HTTP status code
     * @param url        URL associated with exception.
     */
    public HttpStatusException(String message, int statusCode, String url) {
        super(message);
        this.statusCode = statusCode;
        this.url = url;
    }

    public String toString() {
        return super.toString() +
                ". Status=" + statusCode +
                ", URL=" + url;
    }
}

package net.dratenia;

import java.io.IOException;

/**
 * An {@code IOException} that carries a MIME type that is not supported and
 * the URL it relates to.
 * <p/>
 * You can get a message with {@code getMessage()} with appropriate context.
 */
public class UnsupportedMimeTypeException extends IOException {
    public String mimeType;
    public String url;


    /**
     * Create a new UnsupportedMimeTypeException, with the supplied message, mime type and URL as
     * context.
     *
     * @param message  error message
     * @param mimeType the mime type that is not supported
     * @param url      URL associated with exception.
     */
    public UnsupportedMimeTypeException(String message, String mimeType, String url) {
        super(message);
        this.mimeType = mimeType;
        this.url = url;
    }

    public String toString() {
        return super.toString() +
                ". Mimetype=" + mimeType +
                ", URL=" + url;
    }
}

package net.dratenia;

import java.io.IOException;

/**
 * An IO exception wrapped in a RuntimeException.
 * <p/>
 * The cause for the WrappedIOException can be retrieved by calling the
 * {@code getCause()} method, and checking if the cause is an {@code IOException}.
 */

public class WrappedIOException extends RuntimeException {

    /**
     * Create a new WrappedIOException with the supplied IO exception as the
     * cause.
     *
     * @param cause the IO exception to be wrapped
     */
    public WrappedIOException(IOException cause) {
        // Lets an IOException pass through code that cannot throw checked exceptions. getCause()
        // returns it, and the message is its toString().
        super(cause);
    }
}

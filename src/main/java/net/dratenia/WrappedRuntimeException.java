package net.dratenia;

/**
 * A RuntimeException that wraps another Throwable as its cause.
 */

public final class WrappedRuntimeException extends RuntimeException {

    /**
     * The cause is kept for getCause(), and the message becomes the cause's toString(), or null
     * for a null cause.
     */
    public WrappedRuntimeException(Throwable cause) {
        super(cause);
    }
}

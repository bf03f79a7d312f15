package base;

public final class UrlBuilder {
    /**
     * Starts a StringBuilder with the given text; callers append the rest of a request path or a
     * log message.
     */
    public static StringBuilder build(String start) {
        return new StringBuilder(start);
    }
}

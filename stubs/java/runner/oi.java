// Stand-in for a Google Mobile Ads SDK internal flag (runner.oi): oi.a.k() says whether verbose ad logging is on (off here).
package runner;

public class oi {
    public static final oi a = new oi(Boolean.FALSE);

    private final Object value;

    public oi(Object value) {
        this.value = value;
    }

    public Object k() {
        return value;
    }
}

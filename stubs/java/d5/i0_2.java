// Stand-in for Play Core's asset-pack extraction error (d5.i0_2): o is the session id, or -1.
package d5;

public class i0_2 extends RuntimeException {
    public final int o;

    public i0_2(String message, int sessionId) {
        super(message);
        this.o = sessionId;
    }
}

// Stand-in for Play Core's task exception (d5.a_2): an error code, e.g. -1 for "no Play Store".
package d5;

public class a_2 extends Exception {
    public final int a;

    public a_2(int errorCode, int kind) {
        super("Play Core error " + errorCode);
        this.a = errorCode;
    }
}

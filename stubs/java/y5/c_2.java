// Stand-in for Firebase Realtime Database's DatabaseException (y5.c_2).
package y5;

public class c_2 extends RuntimeException {
    public c_2(String message) {
        super(message);
    }

    public c_2(String message, Throwable cause) {
        super(message, cause);
    }
}

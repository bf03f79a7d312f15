// Stand-in for Play Core's internal null check (util.Checks): verify throws NullPointerException for a null provided value.
package util;

public final class Checks {
    public static void verify(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}

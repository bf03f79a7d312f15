// Stand-in for Google measurement (Firebase Analytics) internal (y3.g_2): a consent setting; b(text) reads one, f(other) says whether it differs from another.
package y3;

public class g_2 {
    private final String settings;

    private g_2(String settings) {
        this.settings = settings;
    }

    public static g_2 b(String settings) {
        return new g_2(settings == null ? "" : settings);
    }

    public boolean f(g_2 other) {
        return other == null || !settings.equals(other.settings);
    }
}

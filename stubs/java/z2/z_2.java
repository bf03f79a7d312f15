// Stand-in for Play Core's logger (z2.z_2): a, d, e info/debug, b error, formatted to logcat.
package z2;

import android.util.Log;

import java.util.Locale;

public final class z_2 {
    private final String tag;

    public z_2(String tag) {
        this.tag = tag;
    }

    public void a(String format, Object... args) {
        Log.d(tag, String.format(Locale.US, format, args));
    }

    public void b(String format, Object... args) {
        Log.e(tag, String.format(Locale.US, format, args));
    }

    public void d(String format, Object... args) {
        Log.i(tag, String.format(Locale.US, format, args));
    }

    public void e(String format, Object... args) {
        Log.v(tag, String.format(Locale.US, format, args));
    }
}

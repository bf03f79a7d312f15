// Stand-in for the Google Mobile Ads SDK's AdSize (l2.e_2): a banner size in dp.
package l2;

import android.content.Context;

public class e_2 {
    public final int width;
    public final int height;

    public e_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The anchored adaptive banner size for the current orientation: the given width, a standard 50 dp high. */
    public static e_2 a(Context context, int width) {
        return new e_2(width, 50);
    }
}

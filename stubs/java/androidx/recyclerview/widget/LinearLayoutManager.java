// Stand-in for AndroidX RecyclerView's LinearLayoutManager: holds the orientation; RecyclerView lays rows out vertically.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {
    public static final int VERTICAL = 1;
    private int orientation;
    private final boolean reverseLayout;

    public LinearLayoutManager(int orientation, boolean reverseLayout) {
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this(orientation, reverseLayout);
    }

    /**
     * No check here, where LinearLayoutManager throws IllegalArgumentException for other
     * orientations.
     */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }
}

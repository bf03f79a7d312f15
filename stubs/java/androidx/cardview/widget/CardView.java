// Stand-in for AndroidX CardView: a FrameLayout usable from layouts (its styleable ids stay in core/AttrIds).
package androidx.cardview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

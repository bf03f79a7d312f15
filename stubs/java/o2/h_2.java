// Stand-in for a Google Mobile Ads SDK internal (o2.h_2): the layout that holds the AdChoices view over a native ad.
package o2;

import android.content.Context;
import android.widget.RelativeLayout;

public class h_2 extends RelativeLayout {
    public h_2(Context context) {
        super(context);
    }
}

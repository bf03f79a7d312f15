// Stand-in for the Google Mobile Ads SDK's AdView (l2.g_2): a banner view, see com.google.android.gms.ads.d_2.
package l2;

import android.content.Context;

public class g_2 extends com.google.android.gms.ads.d_2 {
    public g_2(Context context) {
        super(context);
    }
}

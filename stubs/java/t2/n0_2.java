// Stand-in for the Google Mobile Ads SDK's Custom Tabs open of a Uri (t2.n0_2): its holder (a), the launching Context (b) and the Uri (c).
package t2;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.internal.ads.a8_2;

public class n0_2 implements runner.zh {
    public final a8_2 a;
    public final Context b;
    public final Uri c;

    public n0_2(a8_2 holder, Context context, Uri uri) {
        this.a = holder;
        this.b = context;
        this.c = uri;
    }
}

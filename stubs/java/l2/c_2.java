// Stand-in for the Google Mobile Ads SDK's AdLoader (l2.c_2): holds the request mapper (a), the context (b) and the built loader (c).
package l2;

import android.content.Context;

import com.google.android.gms.internal.ads.IAdLoader;

import runner.wf;

public class c_2 {
    public final wf a;
    public final Context b;
    public final IAdLoader c;

    public c_2(Context context, IAdLoader loader, wf mapper) {
        this.b = context;
        this.c = loader;
        this.a = mapper;
    }
}

// Stand-in for a Google Mobile Ads SDK internal (runner.wf): maps an ad request to what the loader takes; wf.a is the shared instance.
package runner;

import android.content.Context;

public class wf {
    public static final wf a = new wf();

    /** The stand-in loader takes the request as it is. */
    public Object a(Context context, og request) {
        return request;
    }
}

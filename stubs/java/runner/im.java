// Stand-in for a Google Mobile Ads SDK internal (runner.im): a GMSG handler of the JavaScript engine (/jsLoaded and /requestReload).
package runner;

import androidx.fragment.app.h_2;

import com.google.android.gms.internal.ads.ma;
import com.google.android.gms.internal.ads.na;

public class im {
    public im(na factory, km callback, ma engine) {
    }

    public im(na factory, ma engine, h_2 holder) {
    }
}

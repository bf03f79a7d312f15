// Stand-in for androidx.browser's CustomTabsIntent (ads.util.d_2): a is the VIEW intent; a_2 is its Builder (a() builds).
package ads.util;

import android.content.Intent;

public class d_2 {
    public final Intent a;

    public d_2(Intent intent) {
        this.a = intent;
    }

    public static class a_2 {
        public a_2(k1.g_2 session) {
        }

        public d_2 a() {
            return new d_2(new Intent(Intent.ACTION_VIEW));
        }
    }
}

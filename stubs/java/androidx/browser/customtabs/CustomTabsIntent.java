// Stand-in for androidx.browser's CustomTabsIntent: intent is the VIEW intent; its Builder builds one.
package androidx.browser.customtabs;

import android.content.Intent;

public class CustomTabsIntent {
    public final Intent intent;

    public CustomTabsIntent(Intent intent) {
        this.intent = intent;
    }

    public static class Builder {
        public Builder(CustomTabsSession session) {
        }

        public CustomTabsIntent build() {
            return new CustomTabsIntent(new Intent(Intent.ACTION_VIEW));
        }
    }
}

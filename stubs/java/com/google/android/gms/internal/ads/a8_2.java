// Stand-in for the Google Mobile Ads SDK's Custom Tabs holder (com.google.android.gms.internal.ads.a8_2): session (a), client (b_4), connection (c) and the pending open (d).
package com.google.android.gms.internal.ads;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsSession;

public class a8_2 {
    public CustomTabsSession a;
    public CustomTabsClient b_4;
    public ads.util.CustomTabsConnection c;
    public runner.zh d;
}

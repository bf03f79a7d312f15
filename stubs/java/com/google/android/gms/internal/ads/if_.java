// Stand-in for a Google Mobile Ads SDK internal (com.google.android.gms.internal.ads.if_): a source of ad events (only passed along).
package com.google.android.gms.internal.ads;

public class if_ {
}

// Stand-in for a Google Mobile Ads SDK internal (com.google.android.gms.internal.ads.eo): an ad request as the tracker records it.
package com.google.android.gms.internal.ads;

public class eo {
}

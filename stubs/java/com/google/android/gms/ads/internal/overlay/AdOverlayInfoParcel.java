// Stand-in for the Google Mobile Ads SDK's AdOverlayInfoParcel: the app only passes it along.
package com.google.android.gms.ads.internal.overlay;

public class AdOverlayInfoParcel {
}

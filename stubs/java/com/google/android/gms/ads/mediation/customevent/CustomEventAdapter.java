// Stand-in for the Google Mobile Ads SDK's CustomEventAdapter: the app only passes it along.
package com.google.android.gms.ads.mediation.customevent;

public class CustomEventAdapter {
}

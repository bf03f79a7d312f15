// Stand-in for the Google Mobile Ads SDK's LoadAdError: the error a failed ad load reports.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /** The error code the SDK gives a request it cannot serve, such as a malformed ad unit id. */
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /**
     * The stand-in serves no network ads: an ad unit id in the SDK's form
     * "ca-app-pub-&lt;digits&gt;/&lt;digits&gt;" loads a plain ad, any other id (an empty one, or the
     * "1" the app falls back to when no ids were fetched) fails with this error. Null means the id loads.
     */
    public static LoadAdError check(String adUnitId) {
        if (adUnitId != null && adUnitId.matches("ca-app-pub-\\d+/\\d+")) {
            return null;
        }
        return new LoadAdError(ERROR_CODE_INVALID_REQUEST, "Invalid ad unit id: " + adUnitId, DOMAIN);
    }
}

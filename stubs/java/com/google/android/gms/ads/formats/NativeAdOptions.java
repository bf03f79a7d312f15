// Stand-in for the Google Mobile Ads SDK's NativeAdOptions and NativeAdOptions.Builder (package formats): default options.
package com.google.android.gms.ads.formats;

public class NativeAdOptions {
    public NativeAdOptions(Builder builder) {
    }

    public static class Builder {
        public Builder() {
        }
    }
}

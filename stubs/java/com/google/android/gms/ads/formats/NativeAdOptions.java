// Plain stand-in for Google Mobile Ads (not served): the native ad options (NativeAdOptions), which carry nothing.
package com.google.android.gms.ads.formats;

public class NativeAdOptions {

    private NativeAdOptions() {
    }

    public static class Builder {

        public Builder() {
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}

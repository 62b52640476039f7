// Plain stand-in for the StartApp SDK (not served): native ad request options.
package com.startapp.android.publish.ads.nativead;

public class NativeAdPreferences {
    /**
     * This stub ignores both setters; StartApp applies them to the request.
     */
    public void setAutoBitmapDownload(boolean autoBitmapDownload) {
    }

    public void setPrimaryImageSize(int primaryImageSize) {
    }
}

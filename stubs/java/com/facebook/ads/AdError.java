// Plain stand-in for Facebook Audience Network (not served): the error handed to onError.
package com.facebook.ads;

/**
 * Carries no code or message here, unlike Audience Network's AdError.
 */
public class AdError {
    /** The error a failed stand-in load reports. */
    public static final AdError NO_FILL = new AdError();

    private AdError() {
    }
}

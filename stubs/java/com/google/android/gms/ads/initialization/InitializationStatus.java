// Plain stand-in for Google Mobile Ads (not served): the initialisation status (InitializationStatus).
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}

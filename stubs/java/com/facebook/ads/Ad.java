// Plain stand-in for Facebook Audience Network (not served): the common type of all ads.
package com.facebook.ads;

public interface Ad {
}

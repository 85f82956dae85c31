/* Stand-in for the ad library's ad formats (not served). */
package com.ads.control.funtion;

public enum AdType {
    BANNER, INTERSTITIAL, NATIVE
}
